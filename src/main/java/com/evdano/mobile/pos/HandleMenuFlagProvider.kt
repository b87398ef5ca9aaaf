package com.evdano.mobile.pos

/**
 * Запасной обработчик navigate up для AppBarConfiguration в handleMenu: навигацию не перехватывает
 */
val HANDLE_MENU_FLAG_PROVIDER = { false }
