/*
 * Renders servers in a RecyclerView with one padding row at each end, binding each server into a
 * SelectionItemView. Assigning servers redraws every row, and adapter position p shows servers[p -
 * 1]. Each bind reads the premium flag from shared preferences; for non-premium users some rows
 * get a newly built banner ad, while the other rows clear any ad left by a recycled holder. Taps
 * pass the holder's last bound server to the optional callback.
 */
package com.fensaria.vpn.presentation.ui.servers.tab

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.fensaria.vpn.R
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.utils.Util
import com.fensaria.vpn.presentation.utils.inflate
import com.fensaria.vpn.presentation.widget.SelectionItemView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.fensaria.vpn.presentation.utils.PreferenceUtils

class TabAdapter(private val onItemClicked: ((Server) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var servers: List<Server> = listOf()

    set(value) {
      field = value
      notifyDataSetChanged()
    }

  /**
   * Two extra rows hold the padding, so 3 servers give 5 rows with items at positions 1 to 3, and
   * an empty list gives 0 rows rather than two bare padding rows.
   */
  override fun getItemCount() = if (servers.size > 0) servers.size +2 else 0

  override fun getItemViewType(position: Int): Int {
    return if (position == 0 || position == itemCount - 1) VIEW_TYPE_PADDING else VIEW_TYPE_ITEM
  }


  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is ViewHolder -> {
        // Subtracting 1 skips the leading padding row, so position 1 binds servers[0].
        holder?.bindData(servers[position - 1], position)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == VIEW_TYPE_ITEM) {
      return ViewHolder(parent.inflate(R.layout.item_vpn_server))
    }
    return PaddingViewHolder(parent.inflate(R.layout.item_padding))
  }

  inner class PaddingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View? = null
    /**
     * Set only in bindData, so the click listener needs a bind to have happened first.
     */
    private lateinit var server: Server
    private var selectionView: SelectionItemView? = null
    private var adView_containers: FrameLayout? = null
    private var adView: AdView? = null
    private var isPremium = false

    init {
      rootView = v
      selectionView = v.findViewById(R.id.server_item)
      adView_containers = v.findViewById(R.id.adView_containers)

      itemView.setOnClickListener {
        this@TabAdapter.onItemClicked?.invoke(server)
      }
    }



    /**
     * Either branch reads the flag, false when absent, and writes it back, so the key exists after
     * this call.
     */
    private fun getPremiumDetails() {
      if (!PreferenceUtils.containsKey("com.turbo.vpn.free.vpn.isPremium")){
        isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
      }else{
        isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
      }
    }

    private fun subsCheck():Boolean{
      getPremiumDetails()
      isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
      return isPremium
    }

    fun bindData(server: Server, position: Int) {
      val context = rootView!!.context
      this.server = server
      if (!subsCheck()) {
        // && binds before ||, so ads go at position 3 and at multiples of 3 above 4: positions 6
        // and 9 match, but 5 does not.
        if (position % 3 == 0 && position > 4 || position == 3) {

          // A recycled holder may still carry an ad from an earlier bind, so that ad is detached
          // and destroyed before a new one is made.
          adView_containers?.removeView(adView)
          adView?.destroy()
          // The completion listener ignores the result, and the loading below goes ahead without
          // waiting for it.
          MobileAds.initialize(context, object : OnInitializationCompleteListener {
            override fun onInitializationComplete(initializationStatus: InitializationStatus?) {
            }
          })

          adView = AdView(context) // Create an ad view.

          adView?.setAdUnitId(context?.getString(R.string.admob_banner_id)!!)

          val adRequest = AdRequest.Builder().build()


          // Banner 320 wide; with no usable height the factory gives AdSize.INVALID
          val bannerSize = AdSize.getLandscapeInlineAdaptiveBannerAdSize(context, 320)
          adView?.setAdSize(bannerSize)

          // Start loading the ad in the background.
          adView?.loadAd(adRequest)

          adView_containers?.addView(adView)
          adView_containers?.setVisibility(View.VISIBLE)

        } else if (position % 11 == 0) {
          adView_containers?.removeView(adView)
          adView?.destroy()
          adView_containers?.setVisibility(View.GONE)

        } else {
          adView_containers?.removeView(adView)
          adView?.destroy()
          adView_containers?.setVisibility(View.GONE)

        }
      }else{
        // Premium users see no ads; any ad kept by a recycled holder is removed and the container
        // hidden.
        adView_containers?.removeView(adView)
        adView?.destroy()
        adView_containers?.setVisibility(View.GONE)
      }




      // assign flag by country code
      selectionView?.let {
        // -1 is passed when Util.getResId returns null.
        it.setFlag(Util.getResId(server.countryCode) ?: -1)
        it.setTitle(server.country)
        it.setDescription(server.state)
        // A server with no recommend value shows no label either (the holder may carry one).
        server.recommend?.let { recommend ->
          if (recommend == true) it.setPrice("FAST")
          else if (recommend == false) it.visPrice()
        } ?: it.visPrice()
        // 1 for premium servers; false or null give 0.
        it.setEndAction(if (server.premium == true) 1 else 0)
        // Selection follows equality with Server.draft, so only a server equal to it shows as
        // selected.
        it.isSelected = Server.draft == server
      }
    }

  }

  companion object {
    const val VIEW_TYPE_PADDING = 0
    const val VIEW_TYPE_ITEM = 1
  }
}
