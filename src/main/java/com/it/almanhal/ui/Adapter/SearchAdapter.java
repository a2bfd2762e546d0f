/*
 * Binds SearchItem records to list rows in one of two layouts, chosen by the public
 * isSearchActivity flag: a plain title row with an optional separator, or a richer result row with
 * a header, a cover image, a type label and counts. On first use getView inflates a row, finds its
 * child views once, stores them in a holder kept in the view's tag, and on later calls reuses that
 * holder from the recycled view. In search mode the item's type and ID decide which parts are
 * visible. They also decide where the header sits, and the header's inflated margins are saved so
 * later rows can restore them.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.model.SearchItem;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.view.HttpsTrustManager;
import com.it.almanhal.utils.Util;
import com.squareup.picasso.Picasso;

import java.util.Collection;

public class SearchAdapter extends ArrayAdapter<SearchItem> {
	private LayoutInflater layoutInflater;
	/**
	 * Read on every getView call. Set it before the list first draws and keep it unchanged,
	 * because recycled views' tags are cast to the holder type for the current mode.
	 */
	public boolean isSearchActivity=false;
	Context mContext;
	/**
	 * Passes 0 as the layout resource because getView inflates its own layouts and never relies on
	 * ArrayAdapter's default view.
	 */
	public SearchAdapter(Context context) {
		super(context, 0);
		mContext=context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		SearchViewHolder viewHolder=null;
		if (convertView == null) {
			holder = new ViewHolder();
			viewHolder =new SearchViewHolder();
			if(!isSearchActivity){
				convertView = layoutInflater.inflate(R.layout.list_item_search_result, parent, false);
				holder.textViewTitle = (TextView) convertView.findViewById(R.id.textViwItem);
				holder.viewSeprator = (View) convertView.findViewById(R.id.viewSeprator);
				convertView.setTag(holder);
			}
			else{
				convertView = layoutInflater.inflate(R.layout.search_list_item, parent, false);
				viewHolder.title=(TextView) convertView.findViewById(R.id.title);
				viewHolder.img=(ImageView) convertView.findViewById(R.id.imgItem);
				viewHolder.type=(TextView) convertView.findViewById(R.id.type);
				viewHolder.desc=(TextView) convertView.findViewById(R.id.desc);
				viewHolder.date=(TextView) convertView.findViewById(R.id.date);
				viewHolder.publisheName=(TextView) convertView.findViewById(R.id.publisherName);
				viewHolder.header=(TextView) convertView.findViewById(R.id.header);	
				viewHolder.view = (RelativeLayout) convertView.findViewById(R.id.view);
				ViewGroup.MarginLayoutParams headerParams = (ViewGroup.MarginLayoutParams) viewHolder.header.getLayoutParams();
				// Stores the header margins as inflated, in the order left, top, right, bottom, so
				// a row reusing this view after a type -1 item can put them back.
				viewHolder.headerMargins = new int[]{headerParams.leftMargin, headerParams.topMargin, headerParams.rightMargin, headerParams.bottomMargin};
				convertView.setTag(viewHolder);
			}
		} else {
			if(!isSearchActivity)
				holder = (ViewHolder) convertView.getTag();
			else
				viewHolder=(SearchViewHolder)convertView.getTag();
		}

		SearchItem item = getItem(position);

		if(!isSearchActivity){
			// Type 0 entries get the border colour and a visible separator; every other type is
			// black with the separator removed.
			if(item.getType()==0){
				holder.textViewTitle.setTextColor(mContext.getResources().getColor(R.color.text_border_normal));
				holder.viewSeprator.setVisibility(View.VISIBLE);
			}
			else {
				holder.textViewTitle.setTextColor(mContext.getResources().getColor(R.color.black));
				holder.viewSeprator.setVisibility(View.GONE);
			}
			holder.textViewTitle.setText(item.getTitle());
		}else {
			if (item.getType()==0)
				viewHolder.header.setTextColor(mContext.getResources().getColor(R.color.black));
			else
				viewHolder.header.setTextColor(mContext.getResources().getColor(R.color.black));
			
		}
		if(!isSearchActivity){
			holder.textViewTitle.setText(item.getTitle());
		}
		
		else { Log.d("type=", item.getType()+item.getTitle());
		// Type -1 pushes the header down by half the screen height and inward by a third of the
		// width plus 30 px: from the left for English, from the right otherwise. For example, a
		// 1080 px wide screen gives an inward margin of 360 + 30 = 390.
		if(item.getType()==-1){
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.header.getLayoutParams();
			if(Registry.getValue(mContext, "Language", Constants.AR_LANG).equalsIgnoreCase(Constants.EN_LANG)){
				params.setMargins( Util.getScreenWidth()/3 + 30,Util.getScreenHeigth()/2, 0, 0); 

			}
			else{
				params.setMargins(0, Util.getScreenHeigth()/2, Util.getScreenWidth()/3 + 30, 0); 
			}

			viewHolder.header.setLayoutParams(params);
		}
		else{
			// Any other type restores the margins saved at inflation; without this a recycled view
			// would keep the shifted margins.
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.header.getLayoutParams();
			params.setMargins(viewHolder.headerMargins[0], viewHolder.headerMargins[1], viewHolder.headerMargins[2], viewHolder.headerMargins[3]);
			viewHolder.header.setLayoutParams(params);
		}
		// An ID of 0 marks a section header, so only the header text shows and the detail block is
		// hidden.
		if(item.getID()==0){
			viewHolder.header.setText(item.getTitle());
			viewHolder.header.setVisibility(View.VISIBLE);
			viewHolder.view.setVisibility(View.GONE);
		}
		else{
			viewHolder.header.setVisibility(View.GONE);
			viewHolder.view.setVisibility(View.VISIBLE);
			viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.black));
			viewHolder.title.setText(item.getTitle());
			// docType 1 is labelled ebook and 2 audiobook; any other value hides the label.
			if(item.getDocType() == 1) {
				viewHolder.type.setVisibility(View.VISIBLE);
				viewHolder.type.setText(mContext.getResources().getString(R.string.ebook));
			}
			else if(item.getDocType() == 2) {
				viewHolder.type.setVisibility(View.VISIBLE);
				viewHolder.type.setText(mContext.getResources().getString(R.string.audioBook));
			}
			else viewHolder.type.setVisibility(View.GONE);
		}
		// Types 2 and 3 replace the title with the author or publisher name, hide date and
		// description, and load the thumbnail, scaled down to at most 200 px.
		if (item.getType() == 3 || item.getType() == 2) {
			viewHolder.date.setVisibility(View.GONE);
			viewHolder.desc.setVisibility(View.GONE);
			if (item.getType() == 2)
				viewHolder.title.setText(item.getAuthorName());
			else if (item.getType() == 3)
				viewHolder.title.setText(item.getPublisherName());

			HttpsTrustManager.allowAllSSL(item.getThumbnail());
			Picasso.with(mContext).load(item.getThumbnail())
					.resize(200, 200).onlyScaleDown().placeholder(R.drawable.default_cover_book).into(viewHolder.img);

			// Counts above 1 use the plural string, and 0 or 1 the singular. For example, 5 shows
			// "(5)" followed by the plural string.
			if (item.getTitlesCount() > 1)
				viewHolder.publisheName.setText("(" + item.getTitlesCount() + ")" + mContext.getResources().getString(R.string.titles));
			else
				viewHolder.publisheName.setText("(" + item.getTitlesCount() + ")" + mContext.getResources().getString(R.string.title));
		}
		else if(item.getType()==1){
			// Type 1 rows show the date and description. The description holds the English author
			// name, and the publisher field holds the English publisher name.
			viewHolder.date.setVisibility(View.VISIBLE);
			viewHolder.desc.setVisibility(View.VISIBLE);
			viewHolder.date.setText(item.getPublishDate()+"");	
			viewHolder.publisheName.setText(item.getPublisherNameEN());
			viewHolder.desc.setText(item.getAuthorNameEN());
			HttpsTrustManager.allowAllSSL(item.getCoverImagePath());
			// Unlike the thumbnail load above, this has no onlyScaleDown, so covers smaller than
			// 200 px are scaled up.
			Picasso.with(mContext).load(item.getCoverImagePath())
					.resize(200, 200)
					.placeholder(R.drawable.default_cover_book) .into(viewHolder.img);
			}
			
		}
	

		// Returns the view, now tagged, so the list can hand it back as convertView for later
		// positions.
		return convertView;
	}

	static class ViewHolder {
		private TextView textViewTitle;
		private View viewSeprator;
	}
	/**
	 * Holder for search-mode rows. headerMargins keeps the header's original margins for
	 * restoring.
	 */
	static class SearchViewHolder {
		private TextView title, type,desc,date,publisheName,header;
		private ImageView img;
		RelativeLayout view;
		int[] headerMargins;
	}

	/**
	 * Delegates unchanged to ArrayAdapter.addAll.
	 */
	@Override
	public void addAll(Collection<? extends SearchItem> collection) {
		super.addAll(collection);
	}
}
