package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.model.Segment;

/**
 * Spinner rows of vehicle segments, each showing the segment's name; a row is a TextView so that
 * Validator can put its error on the selected one.
 */
public class SegmentAdapter extends ArrayAdapter<Segment> {
    private final int resource;

    public SegmentAdapter(Context context, int resource, List<Segment> segments) {
        super(context, resource, segments);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false));
        row.setText(getItem(position).getSegmentName());
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
