package com.norlevan.activity.Service;

/**
 * The connection to the Bluetooth bill printer; the print previews keep a field of this type.
 */
public class BluetoothConnectionService {
}
