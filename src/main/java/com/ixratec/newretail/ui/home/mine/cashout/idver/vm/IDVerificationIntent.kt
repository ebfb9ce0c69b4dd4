/*
 * A sealed intent type for ID verification that declares no subtypes, so no instance can exist.
 */
package com.ixratec.newretail.ui.home.mine.cashout.idver.vm

sealed class IDVerificationIntent {
}
