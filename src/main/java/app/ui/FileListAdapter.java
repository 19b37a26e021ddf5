/*
 * Supplies list rows that each show the name of one file from the files array, inflating a row
 * only when no recycled view is passed in.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zebra.igqrprint.R;

import java.io.File;

public final class FileListAdapter extends ArrayAdapter {
    /**
     * getView reads both fields but the constructor does not set them, so they must be assigned
     * before the list asks for rows; position indexes files directly.
     */
    public Context context;
    public File[] files;

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.file_list_item, viewGroup, false);
        }
        File file = this.files[position];
        ((TextView) view.findViewById(R.id.file_name_text_view)).setText(file.getName());
        return view;
    }

    public FileListAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, objects);
    }
}
