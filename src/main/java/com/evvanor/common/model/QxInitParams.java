/*
 * An empty type; MainActivity hands a fresh one to IChannel.init.
 */
package com.evvanor.common.model;

public class QxInitParams {
}
