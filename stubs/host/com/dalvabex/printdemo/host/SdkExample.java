/*
 * The README's SDK example: runs under Robolectric, the app's host, and prints a CPCL label on the
 * printer stand-in from stubs/ over NET at 127.0.0.1 (port: system property printer.port, default
 * 9100). Not a test of the default run; start the stand-in, then `mvn test -Dtest=SdkExample`.
 */
package com.dalvabex.printdemo.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import net.posprinter.CPCLPrinter;
import net.posprinter.IDeviceConnection;
import net.posprinter.POSConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    @Test
    public void printLabel() throws Exception {
        POSConnect.init(RuntimeEnvironment.getApplication());
        String address = "NET,127.0.0.1," + Integer.getInteger("printer.port", 9100);
        AtomicInteger result = new AtomicInteger(99);
        IDeviceConnection conn = POSConnect.connect(address, (code, info, msg) -> {
            System.out.println("connect " + info + ": " + code + " " + msg);
            result.set(code);
        });
        await(result);
        if (result.get() == POSConnect.CONNECT_SUCCESS) {
            CPCLPrinter printer = new CPCLPrinter(conn);
            printer.initializePrinter(400)
                    .addText(20, 20, "Hello, label")
                    .addBarcode(20, 80, "128", 60, "123456")
                    .addQRCode(20, 180, "https://example.com")
                    .addBox(10, 10, 560, 370, 2)
                    .addPrint();
            AtomicInteger status = new AtomicInteger(99);
            printer.printerStatus(2000, status::set);
            await(status);
            System.out.println("printer status: " + status.get());
        }
        conn.close();
        POSConnect.exit();
    }

    /** Runs the main looper (paused under Robolectric) until the callback has set a value. */
    private static void await(AtomicInteger value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; value.get() == 99 && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
