/*
 * Deferred task that shows one menu item after the menu opens, and does nothing if the menu was
 * closed before it ran.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

import com.norrivik.client.hrcabsemployee.R;

class ShowMenuItemRunnable implements Runnable {
    final FloatingActionMenu menu;
    final FloatingActionButton button;
    final boolean animate;

    ShowMenuItemRunnable(FloatingActionMenu menu, FloatingActionButton button, boolean animate) {
        this.menu = menu;
        this.button = button;
        this.animate = animate;
    }

    @Override
    public void run() {
        if (!menu.isOpened()) return;
        // The menu's own button is never shown here. Its label, kept as a view tag under
        // fab_label, still follows when it manages its own visibility.
        if (button != menu.menuButton) {
            button.show(animate);
        }
        FabLabel label = (FabLabel) button.getTag(R.id.fab_label);
        if (label != null && label.handlesVisibilityChanges()) {
            label.show(animate);
        }
    }
}
