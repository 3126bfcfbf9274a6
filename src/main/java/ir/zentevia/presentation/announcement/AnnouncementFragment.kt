/*
 * Shows the user's notifications as a paged list, opens the screen a tapped notification points
 * to, and removes notifications one at a time or in a batch. Clicks, selections and removals go
 * from the adapter to AnnouncementViewModel, and its LiveData results come back through
 * observeObservers. That function must only run after onCreateView has set the lateinit adapter.
 * In multi-select mode, the options menu turns selection on, the paging observer keeps the bar's
 * count current, and accepting opens the confirm dialog. A successful removal drops the rows and
 * closes the bar.
 */
package ir.zentevia.presentation.announcement

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.base.IMultiTypeList
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.announcement.entity.AnnouncementModel
import ir.zentevia.presentation.DestinationUtility
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.announcement.entity.AnnouncementActionEntity
import ir.zentevia.presentation.announcement.entity.AnnouncementEntity
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.presentation.feedback.FeedbackFragment
import ir.zentevia.presentation.inbox.MessageThreadFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.profile.info.SellerFeedbackListWrapperFragment
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.fragment.BaseFragment
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import java.util.Locale
import unnamed.FallbackTargetAction

class AnnouncementFragment : MainFragment() {

    private val viewModel: AnnouncementViewModel by viewModels()
    private lateinit var adapter: AnnouncementAdapter
    override var titleRes: Int? = R.string.notifications
    override val removeBottomNavigation: Boolean
        get() = true
    override val layout: Int
        get() = R.layout.fragment_notify
    override val loginToolbarMenu: Int
        get() = R.menu.notify_menu
    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false
    // The page sits in AnnouncementWrapperFragment's pager, under the wrapper's bar and tabs.
    override var useDefaultToolbar: Boolean = false
    /**
     * Multi-select bar calls go to the parent fragment when it is a BaseFragment; otherwise they
     * go to this fragment.
     */
    private val barOwner: BaseFragment get() = parentFragment as? BaseFragment ?: this

    fun changeMultiSelectMode(isActive: Boolean) {
        adapter.setMultiSelectActive(isActive)
        // Leaving selection mode also clears the selections kept in the view model, so a later
        // session starts empty.
        if (!isActive) viewModel.removeNewNotifySelectedItems()
    }

    /**
     * One id shows the singular question and two or more show the plural one. All ids go out
     * together in a single removal request when the positive button is pressed.
     */
    fun showRemoveConfirmDialog(vararg id: Long) {
        AlertDialog.Builder()
            .setTitle(getString(R.string.remove_notification))
            .setMessage(getString(if (id.size == 1) R.string.remove_notification_question else R.string.remove_notifications_question))
            .setPositiveButton { _, dialog ->
                viewModel.removeNotifications(AnnouncementModel.BodyRemoveAnnouncement(id.toList()))
                dialog.dismiss()
            }
            .build()
            .show(this)
    }

    override fun observeObservers() {
        super.observeObservers()
        viewModel.listNewAnnouncement.observeAsPaging(
            owner = this,
            adapter = adapter,
            networkStateLiveData = viewModel.networkState,
            onSuccessAction = { list ->
                if (list != null) {
                    // Only AnnouncementEntity rows are counted, so action rows never count. For
                    // example, three entity rows with two selected plus one action row give a
                    // count of 2.
                    barOwner.updateMultiSelectToolbarCount(count = list.filterIsInstance<AnnouncementEntity>().count { it.isSelected })
                }
                adapter.submitList(list)
            }
        )
        // The DIALOG loading type shows a loading dialog while the removal runs.
        viewModel.removeNotifications.observeResult(this, LoadingType.DIALOG) { ids ->
            showToast(R.string.notification_removed)
            // Ids equal to -100 are dropped before the local list is pruned. If none remain, the
            // list is not touched, but the toast and bar deactivation still happen.
            ids.filterNot { it == -100L }.takeIf { it.isNotEmpty() }?.let {
                viewModel.removeNewNotifyFromList(*it.toLongArray())
            }
            barOwner.deactivateMultiSelectToolbar()
        }
        // Loading and error callbacks are empty, so marking as read runs silently. On success,
        // only the row at the returned position is updated.
        viewModel.updateNotifyToRead.observeResult(
            this,
            onLoading = {},
            onError = {}
        ) { position ->
            viewModel.updateItemToRead(position)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter's callback forwards its argument to getListNewAnnouncement, so the adapter
        // itself asks for more data.
        adapter = AnnouncementAdapter { viewModel.getListNewAnnouncement(it) }
        rootView.findViewById<RecyclerView>(R.id.rclNotify).adapter = adapter
        adapter.setOnItemClickListener { position, item ->
            try {
                // Action announcements carry a class name that is opened directly
                if (item.type == 1000) {
                    val entity = (item as AnnouncementActionEntity)
                    try {
                        val targetClass =
                            DestinationUtility.convertOldTargetToNewOne(entity.target)
                        // The check ignores case. A converted name containing "fragment" is
                        // created through its no-arg constructor and pushed; any other name is
                        // started as an activity.
                        if (targetClass.lowercase(Locale.ENGLISH).contains("fragment")) {
                            push(Class.forName(targetClass).newInstance() as Fragment)
                        } else {
                            startActivity(Intent(requireContext(), Class.forName(targetClass)))
                        }
                    } catch (ex: ClassNotFoundException) {
                        // An unknown class only produces a toast. Other failures fall through to
                        // the outer catch.
                        ex.printStackTrace()
                        showToast(R.string.this_version_does_not_have_this_feature)
                    }
                } else {
                    val entity = (item as AnnouncementEntity)
                    // Only unread items send the read update. The position goes along so the
                    // observer can refresh that exact row.
                    if (!entity.isRead) viewModel.updateNotifyToRead(entity.id, position)
                    val className = DestinationUtility.convertOldTargetToNewOne(entity.target)
                    // Targets are matched by exact fully qualified class name after conversion.
                    // Any name not listed here goes to FallbackTargetAction, wrapped in tryCatch.
                    when {
                        className == ProductDetailsFragment::class.java.name -> push(
                            ProductDetailsFragment.newInstance(
                                entity.productId,
                                entity.purPayItemId
                            )
                        )
                        className == FeedbackFragment::class.java.name -> push(
                            FeedbackFragment.newInstance(
                                entity.productId,
                                entity.purPayItemId
                            )
                        )
                        className == ListDisputesFragment::class.java.name -> push(
                            ListDisputesFragment.newInstance(
                                true
                            )
                        )
                        className == MessageThreadFragment::class.java.name -> push(
                            MessageThreadFragment.newInstance(
                                entity.messageId,
                                ""
                            )
                        )
                        className == SellerFeedbackListWrapperFragment::class.java.name -> push(
                            SellerFeedbackListWrapperFragment.newInstance(
                                entity.userId,
                                "Seller"
                            )
                        )
                        else -> tryCatch(FallbackTargetAction(this, className))
                    }
                }
            } catch (ex: Exception) {
                // A failed cast or a failed navigation is only logged, so the tap does nothing
                // visible.
                ex.printStackTrace()
            }
        }
        adapter.setOnItemSelectListener { position, _ ->
            viewModel.selectNewNotifyItem(position)
        }
        // The per-row remove action reuses the confirm dialog with a single id.
        adapter.onRemoveClickListener = { _, item ->
            showRemoveConfirmDialog(item.id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isMultiSelectToolbarActive()
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        // The tag is ignored, and both accept paths end in the no-argument version below.
        onMultiSelectToolbarAcceptClick()
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        changeMultiSelectMode(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.group_re_list) {
            // The bar opens with an empty tag before the adapter switches into selection mode.
            activateMultiSelectToolbar("")
            changeMultiSelectMode(true)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Swipe-to-refresh asks the view model to reload the list with the refresh flag set.
        viewModel.getListNewAnnouncement(refresh = true)
    }

    fun onMultiSelectToolbarAcceptClick() {
        // With nothing selected, a toast is shown and no dialog opens. Otherwise the selected ids
        // are read again and passed on as varargs.
        if (viewModel.getIdOfSelectedNewNotifyItems().isEmpty()) {
            showToast(R.string.nothing_selected)
            return
        }
        showRemoveConfirmDialog(*viewModel.getIdOfSelectedNewNotifyItems().toLongArray())
    }
}
