/*
 * Binds the view_input layout's three children by inflating it straight into a required parent.
 * Because the inflated views are added to that parent, bind searches the parent and the parent
 * itself becomes the root. If any of the three IDs is missing, a NullPointerException names it.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewInputBinding implements ViewBinding {
    /**
     * This is the parent given to inflate, or any view given to bind, not a layout root of its
     * own.
     */
    private final View rootView;
    public final ImageButton cbIcon;
    public final EditText editText;
    public final TextView tvLabel;

    private ViewInputBinding(View rootView, ImageButton cbIcon, EditText editText,
            TextView tvLabel) {
        this.rootView = rootView;
        this.cbIcon = cbIcon;
        this.editText = editText;
        this.tvLabel = tvLabel;
    }

    /**
     * i keeps the ID of the last lookup so the single throw names whichever of the three was
     * missing.
     */
    public static ViewInputBinding bind(View view) {
        int i = R.id.cbIcon;
        ImageButton cbIcon = (ImageButton) view.findViewById(i);
        if (cbIcon != null) {
            i = R.id.editText;
            EditText editText = (EditText) view.findViewById(i);
            if (editText != null) {
                i = R.id.tvLabel;
                TextView tvLabel = (TextView) view.findViewById(i);
                if (tvLabel != null) {
                    return new ViewInputBinding(view, cbIcon, editText, tvLabel);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewInputBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // Fails fast with the message parent, before inflation.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches to a non-null root, so the layout's views go straight
        // into viewGroup.
        layoutInflater.inflate(R.layout.view_input, viewGroup);
        // The whole parent is searched; if it already holds a view with one of these IDs,
        // findViewById returns the first match, which may not be the new one.
        return bind(viewGroup);
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
