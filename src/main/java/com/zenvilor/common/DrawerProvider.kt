package com.zenvilor.common

import com.zenvilor.drawer.NavigationDrawer

/**
 * A host activity with the side menu, which its fragments lock and unlock.
 */
interface DrawerProvider {
    val drawer: NavigationDrawer
}
