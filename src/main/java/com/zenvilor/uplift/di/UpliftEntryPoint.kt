package com.zenvilor.uplift.di

import com.zenvilor.uplift.UpliftMediator
import com.zenvilor.util.ExpansionManager

/**
 * Where the Uplift game finds what the app hands it before a level starts: the app's mediator and
 * the reader of the installed game files.
 */
object UpliftEntryPoint {
    lateinit var mediator: UpliftMediator
    lateinit var expansionManager: ExpansionManager
}
