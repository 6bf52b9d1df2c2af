/*
 * Deferred task that hides one menu item after the floating action menu closes, and does nothing
 * if the menu has reopened by the time it runs.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

import com.norrivik.client.hrcabsemployee.R;

class HideMenuItemRunnable implements Runnable {
    final FloatingActionMenu menu;
    final FloatingActionButton button;
    final boolean animate;

    HideMenuItemRunnable(FloatingActionMenu menu, FloatingActionButton button, boolean animate) {
        this.menu = menu;
        this.button = button;
        this.animate = animate;
    }

    @Override
    public void run() {
        if (menu.isOpened()) return;
        // The menu's own button is never hidden here. The label stored as a view tag under
        // fab_label is still hidden when it manages its own visibility.
        if (button != menu.menuButton) {
            button.hide(animate);
        }
        FabLabel label = (FabLabel) button.getTag(R.id.fab_label);
        if (label != null && label.handlesVisibilityChanges()) {
            label.hide(animate);
        }
    }
}
