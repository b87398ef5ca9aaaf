// Stand-in for the PAX USB host SDK's receive buffer (the SDK is not in the tree): a byte ring of fixed size that
// com.pax.usbhost.UsbHost fills from the device and reads from.
package com.pax.usbhost;

class UsbRingBuffer {
    private final byte[] ring;
    private int head;
    private int size;

    UsbRingBuffer(int capacity) {
        ring = new byte[capacity];
    }

    synchronized void reset() {
        head = 0;
        size = 0;
    }

    synchronized int available() {
        return size;
    }

    /** Appends len bytes; the oldest bytes give way when the ring is full. */
    synchronized void write(byte[] data, int len) {
        for (int i = 0; i < len; i++) {
            ring[(head + size) % ring.length] = data[i];
            if (size < ring.length) size++;
            else head = (head + 1) % ring.length;
        }
    }

    synchronized int read(byte[] out, int offset, int len) {
        int n = Math.min(len, size);
        for (int i = 0; i < n; i++) {
            out[offset + i] = ring[head];
            head = (head + 1) % ring.length;
        }
        size -= n;
        return n;
    }

    /** Everything buffered. */
    synchronized byte[] read() {
        byte[] out = new byte[size];
        read(out, 0, size);
        return out;
    }
}
