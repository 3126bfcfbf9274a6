/*
 * Adapts a list of SimpleSpinnerModel entries for a spinner, showing each entry's title in a
 * TextView inflated from one of two layouts: a compact one for the closed spinner and a list-row
 * one for the dropdown. Its second constructor can put a placeholder entry at the top of the list,
 * and the dropdown shows that entry disabled.
 */
package ir.zentevia.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zentevia.app.R;
import ir.zentevia.app.model.SimpleSpinnerModel;
import ir.zentevia.views.customviews.EsTextView;

import java.util.ArrayList;

public class SimpleSpinnerAdapter extends ArrayAdapter<SimpleSpinnerModel> {

    private ArrayList<SimpleSpinnerModel> items;
    private boolean addUnSelectedItem;

    public SimpleSpinnerAdapter(Context context, ArrayList<SimpleSpinnerModel> items) {
        // The layout resource passed to the superclass is 0 because both views are inflated by
        // hand in the helper methods below.
        super(context, 0, items);
        this.items = items;
    }

    public SimpleSpinnerAdapter(Context context, ArrayList<SimpleSpinnerModel> items, String unSelectedItemTitle) {
        super(context, 0, items);
        this.items = items;
        // The placeholder is inserted into the caller's list, the same list handed to the
        // superclass, so every real item moves down one position.
        items.add(0, new SimpleSpinnerModel(0, 0L, unSelectedItemTitle));
        addUnSelectedItem = true;
    }

    /**
     * Reuses convertView when the spinner passes one in, so only its title is rebound.
     */
    private View initItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.simplte_spinner_item, parent, false);
        }
        SimpleSpinnerModel model = getItem(position);
        ((EsTextView) convertView.findViewById(R.id.title)).setText(model.getTitle());
        return convertView;
    }


    private View initListItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.simplte_spinner_list_item, parent, false);
        }

        SimpleSpinnerModel model = getItem(position);
        ((EsTextView) convertView.findViewById(R.id.title)).setText(model.getTitle());

        // Disabling only position 0, and only when a placeholder was added, leaves the placeholder
        // visible in the dropdown while the other rows can still be chosen.
        if (position == 0 && addUnSelectedItem)
            convertView.setEnabled(false);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initListItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initItemView(position, convertView, parent);
    }

    public void swipeData(ArrayList<SimpleSpinnerModel> list){
    }

    public ArrayList<SimpleSpinnerModel> getItems() {
        return items;
    }
}
