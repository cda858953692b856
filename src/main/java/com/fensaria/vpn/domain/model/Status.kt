/*
 * The three states a Resource can report: done, failed, or still in progress.
 */
package com.fensaria.vpn.domain.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
