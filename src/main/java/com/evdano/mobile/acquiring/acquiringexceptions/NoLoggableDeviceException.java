package com.evdano.mobile.acquiring.acquiringexceptions;

/**
 * Исключение, если у выбранного устройства эквайринга нет возможности кидать логи
 */
public class NoLoggableDeviceException extends CustomAcquiringException {
}
