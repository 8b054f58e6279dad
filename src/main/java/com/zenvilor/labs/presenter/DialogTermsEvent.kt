/*
 * The three requests of the terms screen: load the terms, join the study, or decline it.
 */
package com.zenvilor.labs.presenter

sealed class DialogTermsEvent {
    class Terms : DialogTermsEvent()
    class Assign : DialogTermsEvent()
    class Decline : DialogTermsEvent()
}
