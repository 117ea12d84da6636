/*
 * Base of the five connections. connect opens the link on POSConnect's background pool and tells
 * the listener CONNECT_SUCCESS or CONNECT_FAIL; one writer task then sends, in order, what
 * sendData queued, and reports the kind's interrupt code when a write fails on the open link;
 * sending on a link that is down reports SEND_FAIL. close sends what is queued, then shuts the
 * link. readData reads on the pool and hands the callback what arrived, maybe nothing. Listener
 * and callback run on the main thread. The stream-based kinds (Ethernet, Bluetooth, serial) just
 * open in and out; USB and NFC bring their own write and read.
 */
package net.posprinter.connection;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.posprinter.IConnectListener;
import net.posprinter.IDeviceConnection;
import net.posprinter.POSConnect;
import net.posprinter.posprinterface.IDataCallback;
import net.posprinter.utils.SdkUtils;

abstract class BaseConnection implements IDeviceConnection {
    private static final List<byte[]> END = new ArrayList<>();
    private final BlockingQueue<List<byte[]>> queue = new LinkedBlockingQueue<>();
    private IConnectListener listener;
    private String info;
    private volatile boolean down;
    /** What a failed write on the open link reports. */
    int interrupt = POSConnect.CONNECT_INTERRUPT;
    InputStream in;
    OutputStream out;

    /** Opens the link to the address as connect hands it on. */
    abstract void open(String address) throws IOException;

    /** The socket a stream-based kind opened; the default shut closes it. */
    Closeable link;

    /** Closes whatever open opened, also after a partial open. */
    void shut() throws IOException {
        if (link != null) {
            link.close();
        }
    }

    @Override
    public void connect(String address, IConnectListener listener) {
        this.listener = listener;
        info = address;
        POSConnect.backgroundThreadExecutor.execute(() -> {
            try {
                open(address);
            } catch (Exception e) {
                SdkUtils.log("connect " + address + ": " + e);
                down = true;
                report(POSConnect.CONNECT_FAIL, "connect failed");
                shutQuietly();
                return;
            }
            report(POSConnect.CONNECT_SUCCESS, "connected");
            try {
                for (List<byte[]> data = queue.take(); data != END; data = queue.take()) {
                    write(data);
                }
            } catch (Exception e) {
                SdkUtils.log("send " + address + ": " + e);
                if (!down) {
                    down = true;
                    report(interrupt, "link lost");
                }
            }
            shutQuietly();
        });
    }

    @Override
    public void sendData(byte[] data) {
        sendData(Collections.singletonList(data));
    }

    @Override
    public void sendData(List<byte[]> data) {
        if (down) {
            report(POSConnect.SEND_FAIL, "not connected");
        } else {
            queue.add(data);
        }
    }

    @Override
    public void readData(int timeoutMs, IDataCallback callback) {
        POSConnect.backgroundThreadExecutor.execute(() -> {
            byte[] got;
            try {
                got = read(timeoutMs);
            } catch (Exception e) {
                got = new byte[0];
            }
            byte[] data = got;
            POSConnect.mainThreadExecutor.execute(() -> callback.receive(data));
        });
    }

    @Override
    public void close() {
        down = true;
        queue.add(END);
    }

    /** Sends the bytes of one sendData call. */
    void write(List<byte[]> data) throws IOException {
        for (byte[] b : data) {
            out.write(b);
        }
        out.flush();
    }

    /** Waits up to timeoutMs for bytes, then takes them until the line is quiet for 50 ms. */
    byte[] read(int timeoutMs) throws IOException {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        for (int quiet = 0; System.nanoTime() < end && (got.size() == 0 || quiet < 5); ) {
            int n = in.available();
            if (n > 0) {
                byte[] b = new byte[n];
                got.write(b, 0, in.read(b));
                quiet = 0;
            } else {
                quiet++;
                pause();
            }
        }
        return got.toByteArray();
    }

    void report(int code, String msg) {
        POSConnect.mainThreadExecutor.execute(() -> listener.onStatus(code, info, msg));
    }

    static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void shutQuietly() {
        try {
            shut();
        } catch (Exception e) {
            SdkUtils.log("close " + info + ": " + e);
        }
    }
}
