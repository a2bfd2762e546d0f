/*
 * Shows a dialog, sized from the given width, that lists the name of every folder from
 * DatabaseHandler. Its two fixed rows forward their clicks to the onClickListner. Tapping a listed
 * folder passes the matching Folder to the FolderSelectListener and closes the dialog. Done
 * inserts a folder named by the footer text and reloads the list. loadFolders fills folders and
 * the adapter together in the same order, which is what lets a list position index folders.
 */
package com.it.almanhal.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.Folder;
import com.it.almanhal.R;
import com.it.almanhal.listener.onClickListner;

import java.util.ArrayList;

/**
 * The folder chooser of My Books: the My Books and My Bookshelf rows go to the given listener,
 * a folder of the list to the FolderSelectListener, and Done adds the folder typed in the footer.
 */
public class MyBooksDialog extends Dialog {
    private final onClickListner onClickListner;
    private final int width;
    private final DatabaseHandler db;
    private FolderSelectListener folderSelectListener;
    private ArrayList<Folder> folders;
    private ArrayAdapter<String> adapter;

    public interface FolderSelectListener {
        void onFolderSelect(Folder folder);
    }

    public MyBooksDialog(Context context, onClickListner onClickListner, int width) {
        super(context);
        this.onClickListner = onClickListner;
        this.width = width;
        db = new DatabaseHandler(context);
    }

    public void setFolderSelectListener(FolderSelectListener folderSelectListener) {
        this.folderSelectListener = folderSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_books_folder);
        // Multiplies before dividing in int arithmetic, so a width of 1080 gives 972 and a width
        // of 1085 gives 976.
        getWindow().setLayout(width * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.dialog_my_books_TV_myBooks).setOnClickListener(v -> onClickListner.onClickDialogListner(v));
        findViewById(R.id.dialog_my_books_TV_mybookshelf).setOnClickListener(v -> onClickListner.onClickDialogListner(v));

        ListView listView = findViewById(R.id.dialog_my_books_LV);
        final EditText footer = (EditText) getLayoutInflater().inflate(R.layout.folder_dialog_footer, listView, false);
        // Marking the footer as not selectable keeps taps on it away from the item click listener,
        // so every position that listener receives falls inside folders.
        listView.addFooterView(footer, null, false);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // Must run after setAdapter above, because loadFolders writes into adapter and would fail
        // on a null adapter.
        loadFolders();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (folderSelectListener != null) {
                // The position matches the folders index because loadFolders adds names in list
                // order and the footer sits after all items.
                folderSelectListener.onFolderSelect(folders.get(position));
            }
            // The dialog closes on any folder tap, even when no FolderSelectListener has been set.
            dismiss();
        });
        findViewById(R.id.dialog_my_books_TV_editDone).setOnClickListener(v -> {
            String name = footer.getText().toString().trim();
            // Blank or whitespace-only names are ignored. Names are trimmed before insertion, so "
            // Math " is stored as "Math".
            if (!name.isEmpty()) {
                Folder folder = new Folder();
                folder.setFolderName(name);
                db.insertFolder(folder);
                footer.setText("");
                // Fetches every folder again, so the list shows the new folder as the database
                // returns it.
                loadFolders();
            }
        });
    }

    /**
     * Replaces both the folders list and the adapter rows, which keeps item positions and folders
     * indexes aligned.
     */
    private void loadFolders() {
        folders = db.getAllFolders();
        adapter.clear();
        for (Folder folder : folders) {
            adapter.add(folder.getFolderName());
        }
    }
}
