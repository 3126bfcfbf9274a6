/*
 * Replaces the launcher's dynamic shortcuts with a set chosen by login state. createShortcutLogin
 * publishes five entries, and createShortcutLogout publishes only the home and category ones. Both
 * first remove all dynamic shortcuts, so calling one after the other swaps the set instead of
 * adding to it. Each entry pairs a label and icon from resources with an intent. That intent takes
 * its action from a string resource and its URI ends in a path segment that names the target.
 */
package ir.zentevia.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import ir.zentevia.core.R

fun Context.createShortcutLogin() {
    // Dynamic shortcuts exist from API 25 (N_MR1); on older versions this function does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(this)
        // The id string identifies the shortcut. Home and Category use the same ids in
        // createShortcutLogout.
        val homeShortcutInfo = ShortcutInfoCompat.Builder(this, "Home")
            .setShortLabel(getString(R.string.home))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_home))
            .setIntent(
                Intent(
                    getString(R.string.esam_action_view),
                    Uri.parse("app://esam/shortcut/home")
                )
            ).build()
        val categoryShortcutInfo = ShortcutInfoCompat.Builder(this, "Category")
            .setShortLabel(getString(R.string.category))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_category))
            .setIntent(
                Intent(
                    getString(R.string.esam_action_view),
                    Uri.parse("app://esam/shortcut/category")
                )
            ).build()
        val submitProductShortcutInfo = ShortcutInfoCompat.Builder(this, "CreateProduct")
            .setShortLabel(getString(R.string.submit_product))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_circle_add))
            .setIntent(
                Intent(
                    getString(R.string.esam_action_view),
                    Uri.parse("app://esam/shortcut/createProduct")
                )
            ).build()
        val myMessageShortcutInfo = ShortcutInfoCompat.Builder(this, "Message")
            .setShortLabel(getString(R.string.inbox))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_mail))
            .setIntent(
                Intent(
                    getString(R.string.esam_action_view),
                    Uri.parse("app://esam/shortcut/message")
                )
            ).build()
        val myEsamShortcutInfo = ShortcutInfoCompat.Builder(this, "MyEsam")
            .setShortLabel(getString(R.string.my_esam))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_person))
            .setIntent(
                Intent(
                    getString(R.string.esam_action_view),
                    Uri.parse("app://esam/shortcut/myesam")
                )
            ).build()
        // The list sets the publishing order: Message comes last, after MyEsam, even though it is
        // built before it.
        ShortcutManagerCompat.addDynamicShortcuts(
            this, listOf(
                homeShortcutInfo,
                categoryShortcutInfo,
                submitProductShortcutInfo,
                myEsamShortcutInfo,
                myMessageShortcutInfo
            )
        )
    }
}


fun Context.createShortcutLogout() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        // Without this clear, the CreateProduct, MyEsam and Message shortcuts left by
        // createShortcutLogin would stay visible after logout.
        ShortcutManagerCompat.removeAllDynamicShortcuts(this)
        val homeShortcutInfo = ShortcutInfoCompat.Builder(this, "Home")
            .setShortLabel(getString(R.string.home))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_home))
            .setIntent(
                Intent(
                    getString(R.string.esam_action_view),
                    Uri.parse("app://esam/shortcut/home")
                )
            ).build()
        val categoryShortcutInfo = ShortcutInfoCompat.Builder(this, "Category")
            .setShortLabel(getString(R.string.category))
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_category))
            .setIntent(
                Intent(
                    getString(R.string.esam_action_view),
                    Uri.parse("app://esam/shortcut/category")
                )
            ).build()
        // Only these two shortcuts remain after logout, and they keep the ids used at login.
        ShortcutManagerCompat.addDynamicShortcuts(
            this, listOf(
                homeShortcutInfo,
                categoryShortcutInfo
            )
        )
    }
}
