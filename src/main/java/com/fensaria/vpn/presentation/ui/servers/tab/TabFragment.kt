/*
 * Binds a RecyclerView to a TabAdapter and replaces the adapter's list whenever a successful
 * result arrives. Loading and error results leave the rows as they were. Because the view model is
 * scoped to the activity, every page observes the same result object, and this page never requests
 * servers itself.
 */
package com.fensaria.vpn.presentation.ui.servers.tab

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentTabBinding
import com.fensaria.vpn.domain.model.Status
import com.fensaria.vpn.presentation.ui.servers.ServersUIDelegate
import com.fensaria.vpn.presentation.ui.servers.ServersViewModel
import com.fensaria.vpn.presentation.utils.FragmentUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of the server list: shows the servers that ServersFragment loaded into the shared
 * ServersViewModel and hands a tapped server to the ServersUIDelegate parent.
 */
@AndroidEntryPoint
class TabFragment : Hilt_TabFragment<FragmentTabBinding>(R.layout.fragment_tab) {

    private val viewModel: ServersViewModel by activityViewModels()
    /**
     * Resolved lazily; the adapter's click lambda reads it only when a row is tapped, by which
     * time the fragment is attached.
     */
    private val delegate by lazy { FragmentUtils.getParent(this, ServersUIDelegate::class.java) }
    private val adapter = TabAdapter { server -> delegate?.handleServerClicked(server) }

    override fun initBinding(view: View) = FragmentTabBinding.bind(view)

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is a field created with the fragment, so a re-created view attaches the same
        // instance again.
        binding.recyclerView.adapter = adapter
    }

    override fun initObserve() {
        viewModel.servers.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.SUCCESS) {
                // A success with null data clears the list to empty instead of keeping the
                // previous rows.
                adapter.servers = it.data ?: listOf()
            }
        })
    }

    companion object {
        // Every page lists all servers: the one type the caller passes ("ALL_LOCATION") is that list.
        fun newInstance(type: String): TabFragment {
            return TabFragment()
        }
    }
}
