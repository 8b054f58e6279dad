package com.zenvilor.greeting.view

/**
 * An activity that hosts only the accessibility settings: it closes once they are saved.
 */
interface GreetingsActivityView
