/*
 * Runs when opening completes. It marks the menu opened and then, if a toggle listener is set,
 * calls it with true.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

class MenuOpenedRunnable implements Runnable {
    final FloatingActionMenu menu;

    MenuOpenedRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.opened = true;
        if (menu.toggleListener != null) {
            menu.toggleListener.onMenuToggle(true);
        }
    }
}
