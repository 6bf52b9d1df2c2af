/*
 * Click handler for the menu button that opens or closes the menu, animating only when the menu's
 * isAnimated flag is set.
 */
package com.norrivik.client.hrcabsemployee.fab_menu;

import android.view.View;

class MenuToggleClickListener implements View.OnClickListener {
    final FloatingActionMenu menu;

    MenuToggleClickListener(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.toggle(menu.isAnimated);
    }
}
