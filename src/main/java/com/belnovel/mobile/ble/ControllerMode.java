package com.belnovel.mobile.ble;

/**
 * What a controller is for: SCAN controllers find and pair (bond with) a peripheral and take no
 * readings; READ controllers take readings from it.
 */
enum ControllerMode {
    SCAN,
    READ
}
