/*
 * Runs when closing completes. It marks the menu closed and then, if a toggle listener is set,
 * calls it with false.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

class MenuClosedRunnable implements Runnable {
    final FloatingActionMenu menu;

    MenuClosedRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.opened = false;
        if (menu.toggleListener != null) {
            menu.toggleListener.onMenuToggle(false);
        }
    }
}
