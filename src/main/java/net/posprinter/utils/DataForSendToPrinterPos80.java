package net.posprinter.utils;

import java.nio.charset.StandardCharsets;

/**
 * ESC/POS commands for 80 mm receipt printers, each returned as the bytes to send.
 */
public class DataForSendToPrinterPos80 {
    /** ESC @: clears the buffer and resets the modes. */
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public static byte[] selectAlignment(int n) {
        return new byte[]{0x1B, 0x61, (byte) n};
    }

    /** GS ( k function 167: the module size in dots. */
    public static byte[] SetsTheSizeOfTheQRCodeSymbolModule(int n) {
        return new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) n};
    }

    /** GS ( k function 169: the error correction level, given as 7, 15, 25 or 30 per cent (L, M, Q, H). */
    public static byte[] SetsTheErrorCorrectionLevelForQRCodeSymbol(int percent) {
        int n = percent <= 7 ? 48 : percent <= 15 ? 49 : percent <= 25 ? 50 : 51;
        return new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, (byte) n};
    }

    /** GS ( k function 180: stores the symbol's data; pL pH count the data plus the three bytes after them. */
    public static byte[] StoresSymbolDataInTheQRCodeSymbolStorageArea(String code) {
        byte[] data = code.getBytes(StandardCharsets.UTF_8);
        int len = data.length + 3;
        byte[] cmd = new byte[data.length + 8];
        System.arraycopy(new byte[]{0x1D, 0x28, 0x6B, (byte) len, (byte) (len >> 8), 0x31, 0x50, 0x30}, 0, cmd, 0, 8);
        System.arraycopy(data, 0, cmd, 8, data.length);
        return cmd;
    }

    /** GS ( k function 181: prints the stored symbol. */
    public static byte[] PrintsTheQRCodeSymbolDataInTheSymbolStorageArea() {
        return new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }
}
