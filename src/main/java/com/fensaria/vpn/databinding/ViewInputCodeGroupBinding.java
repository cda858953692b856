/*
 * Binds the view_input_code_group layout: six InputCode widgets and one EditText. inflate requires
 * a parent, adds the layout's views to it, and binds against that parent, which serves as the
 * root. bind checks the IDs from code1 through code6 and then edit_input, and stops at the first
 * missing one. The fields are assigned once, so callers can keep them for the life of the tree.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.InputCode;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewInputCodeGroupBinding implements ViewBinding {
    /**
     * The container that was searched; with inflate this is the parent passed in.
     */
    private final View rootView;
    public final InputCode code1;
    public final InputCode code2;
    public final InputCode code3;
    public final InputCode code4;
    public final InputCode code5;
    public final InputCode code6;
    public final EditText editInput;

    private ViewInputCodeGroupBinding(View rootView, InputCode code1,
            InputCode code2, InputCode code3, InputCode code4,
            InputCode code5, InputCode code6, EditText editInput) {
        this.rootView = rootView;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.code5 = code5;
        this.code6 = code6;
        this.editInput = editInput;
    }

    /**
     * i tracks the current ID so the throw names the first missing view. For example, a layout
     * with only code1 to code4 passes four checks, stops at code5, and reports code5.
     */
    public static ViewInputCodeGroupBinding bind(View view) {
        int i = R.id.code1;
        // Each match must be an InputCode or a subclass; another widget with this ID throws
        // ClassCastException instead of the missing-view error.
        InputCode code1 = (InputCode) view.findViewById(i);
        if (code1 != null) {
            i = R.id.code2;
            InputCode code2 = (InputCode) view.findViewById(i);
            if (code2 != null) {
                i = R.id.code3;
                InputCode code3 = (InputCode) view.findViewById(i);
                if (code3 != null) {
                    i = R.id.code4;
                    InputCode code4 = (InputCode) view.findViewById(i);
                    if (code4 != null) {
                        i = R.id.code5;
                        InputCode code5 = (InputCode) view.findViewById(i);
                        if (code5 != null) {
                            i = R.id.code6;
                            InputCode code6 = (InputCode) view.findViewById(i);
                            if (code6 != null) {
                                i = R.id.edit_input;
                                EditText editInput = (EditText) view.findViewById(i);
                                if (editInput != null) {
                                    // All seven references are non-null here; this is the only
                                    // place an instance is built.
                                    return new ViewInputCodeGroupBinding(view, code1, code2, code3,
                                            code4, code5, code6, editInput);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when a lookup returned null, with i holding that ID.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewInputCodeGroupBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // A null parent fails here with the message parent, before inflation starts.
        Objects.requireNonNull(viewGroup, "parent");
        // Inflating with a non-null root and no flag attaches the views to viewGroup, so the
        // method returns nothing separate to bind.
        layoutInflater.inflate(R.layout.view_input_code_group, viewGroup);
        // Searching the parent means a view already in it with a matching ID is found before the
        // new one.
        return bind(viewGroup);
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
