/*
 * Lists the serial device paths of this system: /proc/tty/drivers names each tty driver's device
 * path prefix and type; for the serial and pseudo-terminal slave drivers, every numbered device
 * file under /dev with that prefix is a port (e.g. /dev/ttyS0, /dev/ttyUSB0, /dev/pts/3).
 */
package net.posprinter.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialPortFinder {
    public String[] listPorts() {
        List<String> ports = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/tty/drivers"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // name, device prefix, major, minors, type
                String[] cols = line.trim().split("\\s+");
                String type = cols[cols.length - 1];
                if (!type.equals("serial") && !type.equals("pty:slave")) {
                    continue;
                }
                String prefix = cols[1];
                File dir = new File(prefix);
                // /dev/pts is a directory of ports; /dev/ttyS is a name prefix inside /dev.
                File[] files = (dir.isDirectory() ? dir : dir.getParentFile()).listFiles();
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String path = f.getPath();
                    if (path.startsWith(prefix) && Character.isDigit(path.charAt(path.length() - 1))) {
                        ports.add(path);
                    }
                }
            }
        } catch (IOException e) {
            SdkUtils.log("serial ports: " + e);
        }
        Collections.sort(ports);
        return ports.toArray(new String[0]);
    }
}
