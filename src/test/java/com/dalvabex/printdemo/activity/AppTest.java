/*
 * Drives the demo screens under Robolectric. A connection made on the first screen to a local
 * ServerSocket is kept in the static FirstActivity.curConnect and reused by the QR screen, whose
 * print button must deliver an exact byte sequence to that socket; disconnecting clears the static
 * and ends the socket. Because curConnect outlives a test, tests that need no connection set it to
 * null first.
 */
package com.dalvabex.printdemo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.dalvabex.printdemo.R;
import com.dalvabex.printdemo.databinding.ActivityFirstBinding;

import net.posprinter.POSConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Runs queued main-looper work ten times with 50 ms pauses, about half a second, so results
     * posted from other threads, such as toasts, get delivered.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void connectThenQrScreenPrintsQrCodeOverTheKeptConnection() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
            // The binding is attached to the activity's existing content view rather than
            // inflated, so its fields are the activity's own views.
            ActivityFirstBinding binding = ActivityFirstBinding.bind(((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0));
            binding.portSp.setSelection(1);
            binding.addressEt.setText("127.0.0.1," + server.getLocalPort());
            binding.buttonConnect.performClick();
            // accept returns once the app has opened the TCP link; the toast is checked only after
            // idling lets the result arrive.
            Socket printer = server.accept();
            idle();
            assertEquals("connected", ShadowToast.getTextOfLatestToast());

            binding.buttonpos.performClick();
            Intent next = shadowOf(first).getNextStartedActivity();
            QRcodeActivity qr = Robolectric.buildActivity(QRcodeActivity.class, next).setup().get();
            ((Spinner) qr.findViewById(R.id.errorLevelSp)).setSelection(2);
            // Idling after the spinner change lets its selection listener run before the print.
            idle();
            qr.contenttext.setText("Hi");
            qr.findViewById(R.id.printBtn).performClick();

            byte[] expected = {0x1B, 0x40, 0x1B, 0x61, 1, 0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, 4,
                    0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x45, 50, 0x1D, 0x28, 0x6B, 5, 0, 0x31, 0x50, 0x30, 'H', 'i',
                    0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30, 0x0A};
            InputStream in = printer.getInputStream();
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            printer.setSoTimeout(5000);
            // Bytes are read one at a time until the expected count, each read bounded by the 5 s
            // timeout, so a short send ends in a timeout instead of hanging.
            while (got.size() < expected.length) {
                got.write(in.read());
            }
            assertArrayEquals(expected, got.toByteArray());

            binding.buttonDisconnect.performClick();
            assertNull(FirstActivity.curConnect);
            printer.setSoTimeout(5000);
            // After disconnecting, the printer side reads end of stream.
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void emptyAddressIsRefusedAndSerialShowsItsPortRow() throws Exception {
        // Drops any connection left by an earlier test, so the click below finds none.
        FirstActivity.curConnect = null;
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.findViewById(R.id.buttonConnect).performClick();
        assertEquals(first.getString(R.string.address_empty), ShadowToast.getTextOfLatestToast());
        assertNull(FirstActivity.curConnect);

        View llPort = first.findViewById(R.id.ll_Port);
        assertEquals(View.GONE, llPort.getVisibility());
        ((Spinner) first.findViewById(R.id.portSp)).setSelection(3);
        idle();
        // The port row appears for spinner position 3, with one entry per path from
        // POSConnect.getSerialPort.
        assertEquals(View.VISIBLE, llPort.getVisibility());
        assertEquals(POSConnect.getSerialPort().size(), ((Spinner) first.findViewById(R.id.serialPortNs)).getCount());
    }

    @Test
    public void qrScreenWarnsOfEmptyContentAndFailsWithoutConnection() throws Exception {
        FirstActivity.curConnect = null;
        QRcodeActivity qr = Robolectric.buildActivity(QRcodeActivity.class).setup().get();
        qr.findViewById(R.id.printBtn).performClick();
        // showedToast looks at every toast shown, so the empty-content warning can come before the
        // latest one, "failed", given because no connection exists.
        assertTrue(ShadowToast.showedToast(qr.getString(R.string.content_empty)));
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
    }
}
