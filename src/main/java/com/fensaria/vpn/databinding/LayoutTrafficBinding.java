/*
 * Binds a traffic panel whose root LinearLayout contains download and upload line charts and a
 * text view for each. Either inflate overload builds the layout unattached and passes it to bind.
 * bind finds the four children by id in a fixed order and throws on the first missing one, naming
 * it by resource name.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTrafficBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * View from the charting library for the download series; the binding only hands out the
   * reference and sets no chart data.
   */
  public final LineChart chartDownload;

  public final LineChart chartUpload;

  public final TextView tvDownload;

  public final TextView tvUpload;

  private LayoutTrafficBinding(LinearLayout rootView, LineChart chartDownload,
      LineChart chartUpload, TextView tvDownload, TextView tvUpload) {
    this.rootView = rootView;
    this.chartDownload = chartDownload;
    this.chartUpload = chartUpload;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutTrafficBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTrafficBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true and a null parent,
    // the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTrafficBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chartDownload;
      LineChart chartDownload = (LineChart) rootView.findViewById(id);
      if (chartDownload == null) {
        break missingId;
      }

      id = R.id.chartUpload;
      LineChart chartUpload = (LineChart) rootView.findViewById(id);
      if (chartUpload == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found; a root of another
      // type then fails with a ClassCastException.
      return new LayoutTrafficBinding((LinearLayout) rootView, chartDownload, chartUpload,
          tvDownload, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
