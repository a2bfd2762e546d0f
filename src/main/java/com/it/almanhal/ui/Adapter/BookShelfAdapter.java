/*
 * Binds a list of Title entries to RecyclerView rows for a book shelf, inflating either a grid
 * cell or a list row depending on a view flag fixed at construction. Each bind reads the stored
 * "Language" setting to pick English or Arabic text, colours list rows by shelf id, and sets the
 * checkbox, download button and cloud overlay from the title's state and the adapter flags. Row
 * clicks go to ItemSelected.onItemSelcted, and long clicks open a delete menu whose confirmation
 * calls onItemDeleted. A stored bookshelf counter of 6 or more blocks selection on the bookshelf
 * shelf. The isLongPress flag, shared by the holder and the dialog code, stops a long press from
 * also counting as a click.
 */
package com.it.almanhal.ui.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.listener.OnRecyclerItemClick;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BookShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Bind shows each row's check icon only while this is true; changing it has no visible effect
     * until the rows are bound again.
     */
    boolean showCheckBoxGrid = false;
    ArrayList<Title> titles;
    ItemSelected itemSelected;
    private OnRecyclerItemClick mListener;
    boolean enablePrice = false;
    /**
     * False selects the grid cell layout and true the list row layout; both onCreateViewHolder and
     * the holder's view lookups depend on it, so it must stay fixed for the adapter's lifetime.
     */
    boolean type;
    /**
     * Set by onLongClick and cleared by the popup's item click, its dismiss, or showErrorMessage;
     * onClick ignores taps while it is true.
     */
    boolean isLongPress = false;
    /**
     * Holds the constructor's position argument and is compared with the three shelf ids below.
     */
    int shelfId;
    /**
     * Shelf ids: 1 is purchased, 2 is the bookshelf and 3 is the store; they choose the list row
     * colour, the cloud overlay rule and the counter block.
     */
    int bookShelfId = 2;
    int store = 3;
    int purchased = 1;

    /**
     * The list is kept by reference, so callers that change it afterwards must call noifiedData to
     * redraw the rows.
     */
    public BookShelfAdapter(Context mContext, boolean currentView, int position, ItemSelected itemSelected, ArrayList<Title> titles) {
        this.mContext = mContext;
        this.titles = titles;
        this.itemSelected = itemSelected;
        this.type = currentView;
        this.shelfId = position;
    }

    /**
     * Flips the checked flag of the title at position (for example unchecked to checked) and then
     * redraws every row so the icon updates; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void setCheckToCurrentRow(int position) {
        Title title = titles.get(position);
        titles.get(position).setChecked(!titles.get(position).getChecked());
        notifyDataSetChanged();
    }

    /**
     * Full redraw for callers that changed the list or the checkbox flag.
     */
    public void noifiedData() {
        notifyDataSetChanged();
    }

    /**
     * Does not redraw by itself; call noifiedData afterwards so already bound rows pick up the new
     * visibility.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        showCheckBoxGrid = showCheckBox;
    }

    public boolean getIsShowCheckBox() {
        return showCheckBoxGrid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // The holder constructor reads the same flag to decide which child ids to look up in the
        // inflated layout.
        if (!type) {

            view = LayoutInflater.from(mContext).inflate(R.layout.my_books_grid_view_item, parent, false);

        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.title_listview_item, parent, false);
        }

        return new TitlesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // An id of -1 marks an empty slot: in grid mode only its layout11 is made invisible, and
        // no other field of that slot is bound.
        if (titles.get(position).getId() != -1) {
            if (!type)
                ((TitlesHolder) holder).container.setGravity(Gravity.CENTER);
            if (!type)
                ((TitlesHolder) holder).layout11.setVisibility(View.VISIBLE);
            if (type) {

                // List row strip colour by shelf: store is green, bookshelf is blue and purchased
                // uses a parsed hex colour; any other shelf id leaves the background untouched.
                if (shelfId == store) {
                    ((TitlesHolder) holder).view.setBackgroundColor(Color.GREEN);
                } else if (shelfId == bookShelfId) {
                    ((TitlesHolder) holder).view.setBackgroundColor(Color.BLUE);
                } else if (shelfId == purchased) {
                    ((TitlesHolder) holder).view.setBackgroundColor(Color.parseColor("#FF7F50"));
                }

            }

            Title title = titles.get(position);

            if (type) {
                ((TitlesHolder) holder).types.setVisibility(View.VISIBLE);


                if (title.getPublishedDate() != null) {

                    if (title.getPublishedDate() != null) {
                        if (((TitlesHolder) holder).textViewPublishDate != null)
                            ((TitlesHolder) holder).textViewPublishDate.setText(title.getPublishedDate());
                    }
                }


                // The publisher label is hidden only when both the English and the Arabic names
                // are null or the literal string "null"; INVISIBLE keeps its space in the row.
                if ((title.getPublisherEn() == null || title.getPublisherEn().equals("null")) && (title.getPublisherAr() == null || title.getPublisherAr().equals("null")))
                    ((TitlesHolder) holder).textViewPublisherName.setVisibility(View.INVISIBLE);
                else
                    ((TitlesHolder) holder).textViewPublisherName.setVisibility(View.VISIBLE);

                if (title.getPublishedDate() == null || title.getPublishedDate().equals("null"))
                    ((TitlesHolder) holder).textViewPublishDate.setVisibility(View.INVISIBLE);
                else
                    ((TitlesHolder) holder).textViewPublishDate.setVisibility(View.VISIBLE);

                // The language is read on every bind, with "en" as the default; English mode
                // prefers the English title, author and publisher and falls back to the Arabic
                // ones when a field is empty, null or "null", and any other value reverses that
                // preference.
                if (Registry.getValue(mContext, "Language", "en").equals("en")) {
                    ((TitlesHolder) holder).types.setText(title.getTitleTypeNameEN());
                    if (title.getTitle() == null || title.getTitle().equals(""))
                        ((TitlesHolder) holder).textViewBookTitle.setText(title.getTitleAr());
                    else
                        ((TitlesHolder) holder).textViewBookTitle.setText(title.getTitle());

                    if (title.getAuthorEn() != null)
                        ((TitlesHolder) holder).textViewAuthName.setText(title.getAuthorEn());
                    else
                        ((TitlesHolder) holder).textViewAuthName.setText(title.getAuthorAr());

                    if (title.getPublisherEn() == null || title.getPublisherEn().equals("null")) {
                        ((TitlesHolder) holder).textViewPublisherName.setText(title.getPublisherAr());
                    } else {
                        ((TitlesHolder) holder).textViewPublisherName.setText(title.getPublisherEn());
                    }
                } else {
                    ((TitlesHolder) holder).types.setText(title.getTitleTypeNameAR());
                    if (title.getTitleAr() == null || title.getTitleAr().equals("")) {
                        if (((TitlesHolder) holder).textViewBookTitle != null)
                            ((TitlesHolder) holder).textViewBookTitle.setText(title.getTitle());
                    } else {
                        if (((TitlesHolder) holder).textViewBookTitle != null)
                            ((TitlesHolder) holder).textViewBookTitle.setText(title.getTitleAr());
                    }

                    if (title.getAuthorAr() != null) {
                        if (((TitlesHolder) holder).textViewAuthName != null)
                            ((TitlesHolder) holder).textViewAuthName.setText(title.getAuthorAr());
                    } else {
                        ((TitlesHolder) holder).textViewAuthName.setText(title.getAuthorEn());
                    }

                    if (title.getPublisherAr() == null || title.getPublisherAr().equals("null")) {
                        ((TitlesHolder) holder).textViewPublisherName.setText(title.getPublisherEn());
                    } else {
                        if (((TitlesHolder) holder).textViewPublisherName != null)
                            ((TitlesHolder) holder).textViewPublisherName.setText(title.getPublisherAr());
                    }

                }
                // Only a downloaded string equal to "true", ignoring case, counts: "TRUE" gives a
                // disabled "downloaded" label, while null or "false" gives an enabled download
                // button. Both branches set the text, background, colour and enabled state, so a
                // recycled row keeps nothing from the title it showed before.
                if (title.getDownloaded() != null && title.getDownloaded().equalsIgnoreCase("true")) {

                    if (title.getDownloaded().equalsIgnoreCase("true")) {
                        if (((TitlesHolder) holder).textViewPrice != null)
                            ((TitlesHolder) holder).textViewPrice.setText(mContext.getResources().getString(R.string.downloaded));
                        ((TitlesHolder) holder).textViewPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.drawable_rounded_textview));
                        ((TitlesHolder) holder).textViewPrice.setTextColor(mContext.getResources().getColor(R.color.secondary_text));
                        ((TitlesHolder) holder).textViewPrice.setEnabled(false);
                    }
                } else {

                    ((TitlesHolder) holder).textViewPrice.setText(mContext.getResources().getString(R.string.download));
                    ((TitlesHolder) holder).textViewPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.price_button_click));
                    ((TitlesHolder) holder).textViewPrice.setTextColor(mContext.getResources().getColorStateList(R.color.text_color_selector));
                    ((TitlesHolder) holder).textViewPrice.setEnabled(true);
                }

                // The button is shown only while enablePrice is true, and it starts false.
                if (enablePrice) {
                    ((TitlesHolder) holder).textViewPrice.setVisibility(View.VISIBLE);
                } else {
                    ((TitlesHolder) holder).textViewPrice.setVisibility(View.GONE);
                }

                ((TitlesHolder) holder).textViewPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time, not the holder's current
                        // position.
                        mListener.onItemClick(v, position);
                    }
                });
            } else {
                // Grid cells show the sound icon only for doc type 2.
                if (title.getDocType() == 2)
                    ((TitlesHolder) holder).soundImg.setVisibility(View.VISIBLE);
                else {
                    ((TitlesHolder) holder).soundImg.setVisibility(View.GONE);
                }
            }

            // The icon reflects the title's checked flag; whether it is visible at all is decided
            // separately by showCheckBoxGrid.
            if (title.getChecked())
                ((TitlesHolder) holder).listCB.setImageResource(R.drawable.check_icon);
            else
                ((TitlesHolder) holder).listCB.setImageResource(R.drawable.un_check_icon);

            if (showCheckBoxGrid) {
                ((TitlesHolder) holder).listCB.setVisibility(View.VISIBLE);

            } else {
                ((TitlesHolder) holder).listCB.setVisibility(View.GONE);

            }

            // Doc types 2 and 3 never get the overlay. For example, doc type 1 with a null
            // downloaded flag shows the overlay on shelf 2, but the same title on shelf 3 (the
            // store) hides it.
            if (title.getDocType() != 3 && title.getDocType() != 2) {
                // show the cloud overlay for titles outside the store that are not downloaded yet
                boolean showCloud = title.getDownloaded() == null || !title.getDownloaded().equalsIgnoreCase("true");
                showCloud &= shelfId != store;
                if (showCloud) {

                    ((TitlesHolder) holder).mImageViewCloud.setVisibility(View.VISIBLE);
                    ((TitlesHolder) holder).mRelativeLayout.setVisibility(View.VISIBLE);

                } else {
                    ((TitlesHolder) holder).mImageViewCloud.setVisibility(View.GONE);
                    ((TitlesHolder) holder).mRelativeLayout.setVisibility(View.GONE);

                }
            } else {
                ((TitlesHolder) holder).mRelativeLayout.setVisibility(View.GONE);
                ((TitlesHolder) holder).mImageViewCloud.setVisibility(View.GONE);
            }

            // A cached cover bitmap takes precedence; otherwise Picasso loads the cover path and
            // shows the default cover both while loading and if the load fails.
            if (title.getCoverBitmap() != null) {
                Log.d("title.ge", title.getCoverImagePath());
                ((TitlesHolder) holder).imageViewCoverPic.setImageBitmap(title.getCoverBitmap());
            } else {
                if (title.getID() != -1)
                    Picasso.with(mContext).load(title.getCoverImagePath()).placeholder(R.drawable.default_cover_book).error(R.drawable.default_cover_book).into(((TitlesHolder) holder).imageViewCoverPic);
                else {
                    ((TitlesHolder) holder).imageViewCoverPic.setVisibility(View.INVISIBLE);
                    ((TitlesHolder) holder).listCB.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            if (!type)
                ((TitlesHolder) holder).layout11.setVisibility(View.INVISIBLE);

        }

        // This check must stay last: on the bookshelf, once the stored counter reaches 6, it
        // forces the overlay visible over any row, including empty slots and downloaded titles,
        // overriding the cloud rule above.
        if (Registry.getValue(mContext, "BOOKSHELF_COUNTER", 0) >= 6 && shelfId == bookShelfId) {
            ((TitlesHolder) holder).mRelativeLayout.setVisibility(View.VISIBLE);
            ((TitlesHolder) holder).mImageViewCloud.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * With canDelete false the dialog only has an OK button that closes it; with true, OK passes
     * titleObj and pos to onItemDeleted and Cancel closes the dialog.
     */
    public void showErrorMessage(String message, boolean canDelete, final Title titleObj, final int pos) {

        isLongPress = false;
        AlertDialog.Builder errorDialog;
        if (!canDelete) {
            errorDialog = new AlertDialog.Builder(mContext)
                    .setMessage(message)
                    .setPositiveButton(mContext.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

        } else {
            errorDialog = new AlertDialog.Builder(mContext)
                    .setMessage(message)
                    .setPositiveButton(mContext.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            itemSelected.onItemDeleted(titleObj, pos);
                        }
                    })
                    .setNegativeButton(mContext.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
        // Back and outside taps cannot close the dialog, so the user has to press one of its
        // buttons.
        errorDialog.setCancelable(false);

        errorDialog.show();
    }

    /**
     * In the calls made here, the second argument of both methods receives the row's adapter
     * position.
     */
    public interface ItemSelected {
        public void onItemSelcted(Title localTitle, int checkBoxImageView);

        public void onItemDeleted(Title localTitle, int checkBoxImageView);
    }

    /**
     * Always looks up the checkbox, cover, overlay and layout views; the list-only text views are
     * looked up when type is true and the grid-only container and sound icon when it is false, so
     * the other group stays null.
     */
    public class TitlesHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        RelativeLayout layout, layout11;
        ImageView listCB;
        LinearLayout container, view;
        ImageView imageViewCoverPic;
        ImageView mImageViewCloud;
        RelativeLayout mRelativeLayout;

        ImageView soundImg;
        TextView textViewBookTitle;
        TextView textViewAuthName;
        TextView textViewPublisherName;
        TextView textViewPublishDate;
        TextView textViewPrice;
        TextView types;

        public TitlesHolder(View itemView) {
            super(itemView);
            listCB = (ImageView) itemView.findViewById(R.id.item_mybook_checkbox_listview);
            imageViewCoverPic = (ImageView) itemView.findViewById(R.id.item_my_books_imageView_coverPic);
            mImageViewCloud = (ImageView) itemView.findViewById(R.id.my_books_listview_IV_cloud);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.my_books_listview_transparent);
            listCB = (ImageView) itemView.findViewById(R.id.item_mybook_checkbox_listview);
            imageViewCoverPic = (ImageView) itemView.findViewById(R.id.item_my_books_imageView_coverPic);
            mImageViewCloud = (ImageView) itemView.findViewById(R.id.my_books_listview_IV_cloud);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.my_books_listview_transparent);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            if (!type) {
                container = (LinearLayout) itemView.findViewById(R.id.container);
                soundImg = (ImageView) itemView.findViewById(R.id.soundImg);
            }
            layout11 = (RelativeLayout) itemView.findViewById(R.id.layout11);
            view = (LinearLayout) itemView.findViewById(R.id.view);
            if (type) {

                textViewBookTitle = (TextView) itemView.findViewById(R.id.item_my_books_textView_bookTitle);
                textViewAuthName = (TextView) itemView.findViewById(R.id.item_my_books_textView_authorName);
                textViewPublisherName = (TextView) itemView.findViewById(R.id.item_my_books_textView_publishName);
                textViewPublishDate = (TextView) itemView.findViewById(R.id.item_my_books_textView_publishDate);
                textViewPrice = (TextView) itemView.findViewById(R.id.item_my_books_textView_price);
                types = (TextView) itemView.findViewById(R.id.type);

            }

            // The holder handles both plain clicks and long clicks on the whole row.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // On the bookshelf with the stored counter at 6 or more, a tap shows the block message
            // instead of selecting the title; no tap does anything while a long press is active.
            if (Registry.getValue(mContext, "BOOKSHELF_COUNTER", 0) >= 6 && shelfId == bookShelfId && !isLongPress) {
                showErrorMessage(mContext.getResources().getString(R.string.block_message), false, titles.get(getPosition()), getAdapterPosition());
            } else if (!isLongPress) {

                itemSelected.onItemSelcted(titles.get(getPosition()), getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // The flag is set before the menu opens and reset by either a menu item click or the
            // dismiss. Returning false leaves the long click unconsumed, so the view may still
            // deliver a click afterwards, which onClick skips while the flag is true.
            PopupMenu popupMenu = new PopupMenu(mContext, v);
            isLongPress = true;
            popupMenu.inflate(R.menu.delete_title);
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Only the delete item opens the confirmation dialog, with canDelete set to
                    // true.
                    if (item.getItemId() == R.id.delete) {
                        showErrorMessage(mContext.getResources().getString(R.string.confirm_delete), true, titles.get(getPosition()), getPosition());
                    }
                    isLongPress = false;

                    return true;
                }
            });
            popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                @Override
                public void onDismiss(PopupMenu menu) {
                    isLongPress = false;
                }
            });
            return false;
        }
    }
}
