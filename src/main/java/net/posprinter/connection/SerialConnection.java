/*
 * Serial connection: "path,baud"; the device file opened for reading and writing. The port keeps
 * the line settings (baud rate, raw mode) it has: setting them needs termios, which plain Java
 * file streams don't reach, so the baud rate goes unused.
 */
package net.posprinter.connection;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SerialConnection extends BaseConnection {
    @Override
    void open(String address) throws IOException {
        String path = address.split(",")[0].trim();
        // Reading first: opening for writing would create a missing path as a plain file.
        in = new FileInputStream(path);
        out = new FileOutputStream(path);
    }

    @Override
    void shut() throws IOException {
        if (in != null) {
            in.close();
        }
        if (out != null) {
            out.close();
        }
    }
}
