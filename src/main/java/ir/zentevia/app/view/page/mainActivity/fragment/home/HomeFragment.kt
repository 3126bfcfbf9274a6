/*
 * Shows the home screen as a RecyclerView driven by HomeAdapter, fills it with templates loaded
 * through HomeVM, and handles the adapter's click callbacks. onCreate builds the view model,
 * onCreateView attaches the adapter and starts a fetch, and observeObservers pushes each
 * successful result into the adapter and records lastFetchData. onResume reads that timestamp to
 * reload stale data, and the observer reads it to show full-screen loading or errors only before
 * the first success. Clicks push a fragment, switch main-activity tabs, start an activity or open
 * a URL, and most of them also log Firebase Analytics e-commerce events.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import ir.zentevia.app.R
import ir.zentevia.app.model.AccountInfoModel
import ir.zentevia.app.model.ExtraModel
import ir.zentevia.app.model.response.AmazingPriceResponse
import ir.zentevia.app.model.response.HomeBannerResponse
import ir.zentevia.app.model.response.HomeSlideShowResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.model.response.ResponseWrapper
import ir.zentevia.app.model.response.getBannerPromotionBundle
import ir.zentevia.app.model.response.getEventBundle
import ir.zentevia.app.model.response.getPromotionBundle
import ir.zentevia.app.repository.HomeRepo
import ir.zentevia.app.utility.DestinationUtility
import ir.zentevia.app.utility.extension.addEcommersEvent
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.DisputeLockAlertDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.home.slider.SliderFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.SeeDisputesFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.inbox.InboxFragment
import ir.zentevia.app.view.page.mainActivity.fragment.notify.NotifyWrapperFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.viewModel.HomeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsCounter
import ir.zentevia.esamviewslibrary.utility.ElapsedTime

class HomeFragment:MainActivityBaseFragment(),HomeAdapter.IHomeAdapter {

    override var addSwipeRefresh: Boolean = true

    override val layout: Int
        get() = R.layout.fragment_home


    companion object
    {
        // The value is stored in the arguments bundle under "fragment_name", so it survives when
        // the system recreates the fragment.
        fun newInstance(fragmentName:Int) :HomeFragment
        {
            val bundle = Bundle().apply {
                putInt("fragment_name",fragmentName)

            }
            return HomeFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var viewModel: HomeVM
    private lateinit var adapter: HomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so data and lastFetchData outlive view
        // recreation; it must exist before onCreateView and observeObservers use it.
        viewModel = ViewModelProvider(this,BulkVMFactory(HomeVM::class.java, HomeRepo(applicationContext))).get(HomeVM::class.java)
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view, and data() then requests fresh templates every time
        // the view is created.
        adapter = HomeAdapter(baseActivity)
        adapter.setClickListener(this)
        val rclTemplate:RecyclerView = view.findViewById(R.id.rclHome)
        rclTemplate.adapter = adapter
        viewModel.data()
    }

    override fun mustAuthenticate(): Boolean = false

    override var isTopLevel: Boolean = true

    override val defaultToolbarMenu: Int? get() =R.menu.only_search_menu

    override val loginToolbarMenu: Int? get() =R.menu.home_menu_login

    override fun removeBottomNavigation(): Boolean =false

    override fun observeObservers()
    {
        super.observeObservers()
        // Loading and error screens appear only while lastFetchData still holds -100. onSuccess
        // replaces that value with a timestamp, so later reloads run quietly over the content
        // already shown. Each success also logs VIEW_PROMOTION with the banner items.
        viewModel.data.observeResponse(this, onLoading = {
            if(viewModel.lastFetchData==-100L)
                showLoading(ResponseLoading.OPAQUE)
        }, onError = {
            if(viewModel.lastFetchData==-100L)
                showError(it)
        }, onSuccess = { data->
            adapter.swapData(data)
            viewModel.lastFetchData=System.currentTimeMillis()
            addEcommersEvent(FirebaseAnalytics.Event.VIEW_PROMOTION) { bundle ->
                bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ArrayList(data.getBannerPromotionBundle()))
            }
        })
    }

    /**
     * The navigation happens first, and the SELECT_PROMOTION event then records the banner's
     * position in its list.
     */
    override fun onBannerClick(position:Int,item: HomeBannerResponse.Item) {
        openDestination(item.target,item.targetType,item.extras)
        addEcommersEvent(FirebaseAnalytics.Event.SELECT_PROMOTION){
            it.putBundle(FirebaseAnalytics.Param.ITEMS,item.getPromotionBundle(position))
        }
    }

    override fun onMoreClick(title: String, type: String, filter: String) {
        push(SliderFragment.newInstance(title,type,filter))
    }

    /**
     * SELECT_ITEM carries the slider title as the list name, and the product page then opens by
     * id.
     */
    override fun onAmazingProductClick(item: AmazingPriceResponse,position:Int,sliderTitle:String) {
        addEcommersEvent(FirebaseAnalytics.Event.SELECT_ITEM){
            it.putBundle(FirebaseAnalytics.Param.ITEMS,item.getEventBundle(position,item.categoryName))
            it.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,sliderTitle)
        }
        push(ProductItemDetailFragment.newInstance(item.id))
    }

    override fun onSliderProductClick(item: ProductListResponse,position:Int,sliderTitle:String) {
        addEcommersEvent(FirebaseAnalytics.Event.SELECT_ITEM){
            it.putBundle(FirebaseAnalytics.Param.ITEMS,item.getEventBundle(position,item.catName))
            it.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,sliderTitle)
        }
        push(ProductItemDetailFragment.newInstance(item.id))
    }

    /**
     * The slide-show title is passed on so that openDestination can hand it to slider or
     * product-detail pages.
     */
    override fun onSlideShowClick(item: HomeSlideShowResponse) {
        openDestination(item.target,item.targetType,item.extras,item.title)
    }

    override fun onResume() {
        super.onResume()
        // The result is the minutes since the last successful fetch. For example, a fetch 6
        // minutes ago gives 6 and triggers a reload, while 3 minutes gives 3 and is skipped.
        val refreshDelay=ElapsedTime.toMinutes(ElapsedTime.timeDifference(viewModel.lastFetchData,System.currentTimeMillis()))
        val loading=if(viewModel.data.value!=null) (viewModel.data.value as ResponseWrapper<*>).status== ResponseStatus.LOADING else false
        // A reload happens only after a first success, when no request is running and when at
        // least five minutes have passed.
        if(viewModel.lastFetchData!=-100L && !loading && refreshDelay>=5 )
            viewModel.data()
    }

    override fun onRefresh() {
        super.onRefresh()
        // A pull-to-refresh starts a fetch unless one is already loading, so overlapping requests
        // are not started.
        if(viewModel.data.value==null || (viewModel.data.value!! as ResponseWrapper<*>).status != ResponseStatus.LOADING) {
            viewModel.data()
            return
        }
    }

    override fun userIsLogin(accountInfo: AccountInfoModel) {
        super.userIsLogin(accountInfo)
        // A dispute-locked account gets a dialog that offers logout, which also dismisses the
        // dialog, or a view of its disputes.
        if(accountInfo.userInfo?.isDisputeLock==true)
        {
            val dialog=DisputeLockAlertDialog()
            dialog.onLogoutClick = { d -> doLogout(); d.dismiss() }
            dialog.onShowDisputeClick = {
                push(SeeDisputesFragment.newInstance(true))
            }
            dialog.show(this)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu)
    {
        // findItem returns null when the current menu lacks the notify item, and badge setup is
        // then skipped.
        val notifyItem = menu.findItem(R.id.itemNotify)
        if(notifyItem!=null)
        {
            val notifyLayout = notifyItem.actionView as ConstraintLayout
            val messageCounter = notifyLayout.findViewById<EsCounter>(R.id.notification_counter)
            val notifyValue=getNotifyCount(BaseActivity.NotifyType.NOTIFY)
            // The badge is hidden for a count of zero or less and shown with the count otherwise.
            messageCounter.visibility = if (notifyValue > 0) View.VISIBLE else View.GONE
            messageCounter.value = notifyValue

            notifyLayout.setOnClickListener {
                push(NotifyWrapperFragment())
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Nothing happens when target or targetType is null or empty, or when targetType is neither
     * "page" nor "url".
     */
    private fun openDestination(target: String?,targetType: String?,extras:List<ExtraModel>?,title: String?=null) {
        if (!target.isNullOrEmpty() && !targetType.isNullOrEmpty()) {
            if (targetType == "page") {
                try {
                    val t = DestinationUtility.convertOldTargetToNewOne(target)
                    // Targets whose converted name contains "fragment" open inside the main
                    // activity, and all other page targets are started as activities.
                    val isFragment = t.contains("fragment")
                    if (isFragment) {
                        val fragment = DestinationUtility.createFragment(t, extras)
                        // This test must come before the "myEsam" check, because the inbox path
                        // also contains "myEsam". The inbox opens in tab 3 with a new
                        // InboxFragment instead of the fragment built above.
                        if (t.contains("myEsam.message.inbox.InboxFragment")) {
                            mainActivity.jumpToSpecificTab(3, InboxFragment())
                        } else if (t.contains("myEsam")) {
                            // Logged-out users are sent to tab 4 without the requested fragment.
                            if (isLogin())
                                mainActivity.jumpToSpecificTab(4, fragment)
                            else
                                mainActivity.jumpToSpecificTab(4)
                        } else {
                            // slider and product detail pages receive the title as an argument
                            if((fragment.javaClass.name==SliderFragment::class.java.name ||
                                fragment.javaClass.name==ProductItemDetailFragment::class.java.name) && !title.isNullOrEmpty())
                            {
                                // A bundle already set by createFragment is kept and only gains
                                // "title", so arguments built from extras are not lost.
                                if(fragment.arguments==null)
                                {
                                    val b=Bundle()
                                    b.putString("title",title)
                                    fragment.arguments=b
                                }
                                else
                                    fragment.requireArguments().putString("title",title)

                            }
                            mainActivity.jumpToSpecificTab(0, fragment)
                        }
                    } else {
                        // activity!! throws if the fragment is not attached when the click
                        // arrives.
                        startActivity(DestinationUtility.createIntent(activity!!, t, extras))
                    }
                } catch (e: ClassNotFoundException) {
                    // An unknown class name is only printed, so the click does nothing; any other
                    // exception propagates.
                    e.printStackTrace()
                }
            } else if (targetType == "url") {
                openURL(target)
            }
        }
    }

}
