/*
 * Binds the view_input_code layout, which has a single TextView, by inflating it into a required
 * parent and then finding that TextView inside it. The parent becomes the binding's root.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewInputCodeBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvNumber;

    private ViewInputCodeBinding(View rootView, TextView tvNumber) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
    }

    /**
     * With only one lookup, the ID is used directly instead of being tracked in a variable for the
     * message.
     */
    public static ViewInputCodeBinding bind(View view) {
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        if (tvNumber != null) {
            // The view being searched is stored as the root, whether it came from inflate or a
            // direct call.
            return new ViewInputCodeBinding(view, tvNumber);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_number)));
    }

    public static ViewInputCodeBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // A null parent fails here with the message parent, before any inflation.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_input_code, viewGroup);
        // bind searches the whole parent, so an existing child with the ID tv_number would be
        // found first.
        return bind(viewGroup);
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
