/*
 * Empty interface with no members; implementing it only marks a type.
 */
package com.evdano.mobile.pos.base

interface ICoordinator {
}
