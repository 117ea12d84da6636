/*
 * NFC connection. Android hands a discovered Tag to an activity, so the caller passes it on with
 * setTag before connect (the address is only echoed to the listener). The tag is reached through
 * IsoDep: each byte array sent is one transceive, whose answer is kept for readData. Each
 * sendData reports NFC_START_SEND, then NFC_SEND_FINISHED, or NFC_SEND_INTERRUPT when the tag goes.
 */
package net.posprinter.connection;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import net.posprinter.POSConnect;

public class NfcConnection extends BaseConnection {
    private final ByteArrayOutputStream replies = new ByteArrayOutputStream();
    private Tag tag;
    private IsoDep dep;

    public NfcConnection() {
        interrupt = POSConnect.NFC_SEND_INTERRUPT;
    }

    /** The tag Android handed the activity. */
    public void setTag(Tag tag) {
        this.tag = tag;
    }

    @Override
    void open(String address) throws IOException {
        dep = IsoDep.get(tag);
        dep.connect();
    }

    @Override
    void write(List<byte[]> data) throws IOException {
        report(POSConnect.NFC_START_SEND, "sending");
        for (byte[] b : data) {
            byte[] reply = dep.transceive(b);
            replies.write(reply, 0, reply.length);
        }
        report(POSConnect.NFC_SEND_FINISHED, "sent");
    }

    /** Waits up to timeoutMs for answers, then hands over all kept so far. */
    @Override
    byte[] read(int timeoutMs) {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (replies.size() == 0 && System.nanoTime() < end) {
            pause();
        }
        synchronized (replies) {
            byte[] got = replies.toByteArray();
            replies.reset();
            return got;
        }
    }

    @Override
    void shut() throws IOException {
        if (dep != null) {
            dep.close();
        }
    }
}
