/*
 * Feeds a spinner a title row followed by one row per height. The closed view and the drop-down
 * rows both go through bindRow and differ only in layout. A new row view gets a ViewHolder stored
 * as its tag, whose ButterKnife binding finds the text1 view, and later calls that recycle the
 * view reuse that holder. A row shows either the title string or the Height's toString().
 */
package com.bridenex.app.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.model.Height;

import io.bridenex.live.R;

import java.util.List;

/**
 * Spinner adapter for the height list. Position 0 is a title row that stands for no height, so
 * position p shows heights.get(p - 1), which is what PersonalDetailsSaveTransaction reads back.
 */
class HeightAdapter extends BaseAdapter {

    private final List<Height> heights;
    private final String title;

    HeightAdapter(Context context, List<Height> heights) {
        this.heights = heights;
        this.title = context.getString(R.string.height_title);
    }

    @Override
    public int getCount() {
        // This is one more than the list size to make room for the title row. An empty list still
        // gives a count of 1, so the spinner shows the title alone.
        return heights.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? title : heights.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position. For example, the first height sits at position 1 and gets
        // id 1, not any id held by the Height itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View bindRow(int layout, int position, View convertView, ViewGroup parent) {
        // A recycled view is assumed to carry the ViewHolder tag set here. Both layouts must
        // contain android.R.id.text1, or the required-view lookup in the binding throws.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ((ViewHolder) convertView.getTag()).textView.setText(getItem(position).toString());
        return convertView;
    }

    /**
     * Holds the single text view of a height row.
     */
    static class ViewHolder {

        @BindView(android.R.id.text1) TextView textView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the row's android.R.id.text1 view. unbind() nulls it.
     */
    public static class ViewHolder_ViewBinding implements Unbinder {
      private ViewHolder target;

      public ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
      }

      @Override
      public void unbind() {
        ViewHolder target = this.target;
        // A second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
      }
    }
}
