/*
 * Builds CPCL commands as text lines and sends each one to the printer at once through the
 * inherited connection. Nothing is buffered in this object. Most add methods format one
 * space-separated line, end it with CRLF in sendCommand and return this, so calls chain in the
 * order the printer must receive them. That order runs from the initializePrinter header, through
 * drawing commands, to addPrint. The graphics methods scale and binarize a Bitmap before sending
 * it. getBtMac and printerStatus send a request and then read the reply asynchronously with a
 * timeout. The parsed result is passed to a callback.
 */
package net.posprinter;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.List;

import net.posprinter.model.AlgorithmType;
import net.posprinter.posprinterface.IStatusCallback;
import net.posprinter.posprinterface.IStrCallback;
import net.posprinter.utils.BitmapScaler;
import net.posprinter.utils.DotConverter;
import net.posprinter.utils.SdkUtils;

/**
 * CPCL指令打印机
 */
public class CPCLPrinter extends BasePrinter {
    public CPCLPrinter(IDeviceConnection conn) {
        super(conn);
    }

    /**
     * 以\r\n结尾发送字符串命令
     */
    private void sendCommand(StringBuilder sb) {
        // Every command goes through here, so each one reaches the printer terminated by CRLF.
        sb.append("\r\n");
        sendData(toBytes(sb.toString()));
    }

    /**
     * 文本对齐
     */
    public CPCLPrinter addAlign(String alignType) {
        return addAlign(alignType, -1);
    }

    /**
     * 文本对齐,可以设置固定位置
     */
    public CPCLPrinter addAlign(String alignType, int margin) {
        StringBuilder sb = new StringBuilder(alignType);
        // Only a positive margin is appended. The default of -1, and also 0, sends the bare
        // alignment keyword.
        if (margin > 0) sb.append(" ").append(margin);
        sendCommand(sb);
        return this;
    }

    /**
     * 绘制条形码
     *
     * @param x          开始x
     * @param y          开始y
     * @param codeType   条码种类
     * @param codeWide   条码宽度
     * @param ratio      宽窄比例
     * @param codeHeight 条码高度
     * @param content    条码内容
     * @return 对象本身
     */
    public CPCLPrinter addBarcode(int x, int y, String codeType, int codeWide, int ratio, int codeHeight, String content) {
        StringBuilder sb = new StringBuilder();
        // The fields go out as type, width, ratio and height first, then x, y and content. This
        // differs from the parameter order. For example, addBarcode(10, 20, "128", 50, "123")
        // sends "BARCODE 128 1 1 50 10 20 123".
        sb.append("BARCODE").append(" ")
                .append(codeType).append(" ")
                .append(codeWide).append(" ")
                .append(ratio).append(" ")
                .append(codeHeight).append(" ")
                .append(x).append(" ")
                .append(y).append(" ")
                .append(content);
        sendCommand(sb);
        return this;
    }

    public CPCLPrinter addBarcode(int x, int y, String codeType, int codeHeight, String content) {
        return addBarcode(x, y, codeType, 1, 1, codeHeight, content);
    }

    /**
     * 让文本跟随条码
     */
    public CPCLPrinter addBarcodeText() {
        return addBarcodeTextPosition(7, 0, 0);
    }

    /**
     * This is private, so callers can only reach it through addBarcodeText with the fixed values
     * 7, 0 and 0.
     */
    private CPCLPrinter addBarcodeTextPosition(int font, int offset, int line) {
        StringBuilder sb = new StringBuilder();
        sb.append("BARCODE-TEXT").append(" ")
                .append(font).append(" ")
                .append(offset).append(" ")
                .append(line);
        sendCommand(sb);
        return this;
    }

    public CPCLPrinter addBarcodeTextOff() {
        StringBuilder sb = new StringBuilder();
        sb.append("BARCODE-TEXT").append(" ")
                .append("OFF");
        sendCommand(sb);
        return this;
    }


    /**
     * 绘制垂直条形码
     *
     * @param x          开始x
     * @param y          开始y
     * @param codeType   条码种类
     * @param codeWide   条码宽度
     * @param ratio      宽窄比例
     * @param codeHeight 条码高度
     * @param content    条码内容
     * @return 对象本身
     */
    public CPCLPrinter addBarcodeV(int x, int y, String codeType, int codeWide, int ratio, int codeHeight, String content) {
        StringBuilder sb = new StringBuilder();
        // The field layout is the same as addBarcode, under the VBARCODE keyword.
        sb.append("VBARCODE").append(" ")
                .append(codeType).append(" ")
                .append(codeWide).append(" ")
                .append(ratio).append(" ")
                .append(codeHeight).append(" ")
                .append(x).append(" ")
                .append(y).append(" ")
                .append(content);
        sendCommand(sb);
        return this;
    }

    public CPCLPrinter addBarcodeV(int x, int y, String codeType, int codeHeight, String content) {
        return addBarcodeV(x, y, codeType, 1, 1, codeHeight, content);
    }

    /**
     * 蜂鸣器
     */
    public CPCLPrinter addBeep(int t100ms) {
        StringBuilder sb = new StringBuilder();
        sb.append("BEEP").append(" ")
                .append(t100ms);
        sendCommand(sb);
        return this;
    }

    /**
     * 绘制矩形
     */
    public CPCLPrinter addBox(int x, int y, int xEnd, int yEnd, int width) {
        StringBuilder sb = new StringBuilder();
        sb.append("BOX").append(" ").append(x).append(" ")
                .append(y).append(" ")
                .append(xEnd).append(" ")
                .append(yEnd).append(" ")
                .append(width);
        sendCommand(sb);
        return this;
    }

    /**
     * 绘制CPCL点阵图
     */
    public CPCLPrinter addCGraphics(int x, int y, int expectWidth, Bitmap bitmap) {
        return addCGraphics(x, y, expectWidth, bitmap, AlgorithmType.Threshold);
    }

    /**
     * 绘制CPCL点阵图
     */
    public CPCLPrinter addCGraphics(int x, int y, int expectWidth, Bitmap bitmap, AlgorithmType algorithmType) {
        int width0 = bitmap.getWidth();
        Bitmap map;
        // A bitmap narrower than expectWidth is used as it is, and expectWidth shrinks to the
        // bitmap's width. Images are therefore never enlarged. A bitmap of equal or greater width
        // is passed to the scaler.
        if (width0 < expectWidth) {
            expectWidth = width0;
            map = bitmap;
        } else {
            map = BitmapScaler.scale(bitmap, expectWidth);
        }
        // The caller's bitmap ends up recycled on every path. It is recycled here when a scaled
        // copy was made. Otherwise it is recycled at the end as map. Callers must not draw it
        // again after this call.
        if (map != bitmap && !bitmap.isRecycled()) bitmap.recycle();

        // The row width is sent in bytes, rounding up to whole bytes of 8 dots. For example, 203
        // dots give (203 + 7) / 8 = 26 bytes.
        int width = (expectWidth + 7) / 8; //bitmap实际width（byte）

        int height = map.getHeight();

        // The text header and the CRLF go through toBytes. The dot bytes are appended raw between
        // them, and the whole command is sent in a single sendData call.
        ByteArrayOutputStream bys = new ByteArrayOutputStream();
        StringBuilder command = new StringBuilder();
        command.append("COMPRESSED-GRAPHICS ")
                .append(width).append(" ")
                .append(height).append(" ")
                .append(x).append(" ")
                .append(y).append(" ");
        append(bys, toBytes(command.toString()));
        append(bys, DotConverter.toDots(map, algorithmType, false));
        append(bys, toBytes("\r\n"));
        sendData(bys.toByteArray());

        // This recycles the scaled copy, or the caller's own bitmap when no scaling was needed.
        if (!map.isRecycled()) map.recycle();
        return this;
    }

    /**
     * 绘制CPCL点阵图
     */
    public CPCLPrinter addEGraphics(int x, int y, int expectWidth, Bitmap bitmap) {
        return addEGraphics(x, y, expectWidth, bitmap, AlgorithmType.Threshold);
    }

    /**
     * 绘制CPCL点阵图
     */
    public CPCLPrinter addEGraphics(int x, int y, int expectWidth, Bitmap bitmap, AlgorithmType algorithmType) {
        int width0 = bitmap.getWidth();
        Bitmap map;
        if (width0 < expectWidth) {
            expectWidth = width0;
            map = bitmap;
        } else {
            map = BitmapScaler.scale(bitmap, expectWidth);
        }
        if (map != bitmap && !bitmap.isRecycled()) bitmap.recycle();

        // The row width is rounded up to bytes as in addCGraphics.
        int width = (expectWidth + 7) / 8;
        int height = map.getHeight();
        // Unlike addCGraphics, the dot bytes are written as hex text inside the command line. That
        // lets the whole command pass through sendCommand.
        String data = SdkUtils.toHex(DotConverter.toDots(map, algorithmType, false));

        StringBuilder sb = new StringBuilder();
        sb.append("EXPANDED-GRAPHICS")
                .append(" ")
                .append(width)
                .append(" ")
                .append(height)
                .append(" ")
                .append(x)
                .append(" ")
                .append(y)
                .append(" ")
                .append(data);
        sendCommand(sb);

        if (!map.isRecycled()) map.recycle();
        return this;
    }

    /**
     * 添加FORM命令
     */
    public CPCLPrinter addForm() {
        StringBuilder sb = new StringBuilder();
        sb.append("FORM");
        sendCommand(sb);
        return this;
    }

    /**
     * 绘制白色线条
     */
    public CPCLPrinter addInverseLine(int x, int y, int endX, int endY, int width) {
        StringBuilder sb = new StringBuilder();
        sb.append("INVERSE-LINE").append(" ").append(x).append(" ")
                .append(y).append(" ")
                .append(endX).append(" ")
                .append(endY).append(" ")
                .append(width);
        sendCommand(sb);
        return this;
    }

    /**
     * 绘制线条
     */
    public CPCLPrinter addLine(int x, int y, int endX, int endY, int width) {
        StringBuilder sb = new StringBuilder();
        sb.append("LINE").append(" ").append(x).append(" ")
                .append(y).append(" ")
                .append(endX).append(" ")
                .append(endY).append(" ")
                .append(width);
        sendCommand(sb);
        return this;
    }

    /**
     * 设置纸张宽度
     *
     * @param width 纸张width
     * @return 对象本身
     */
    public CPCLPrinter addPageWidth(int width) {
        StringBuilder sb = new StringBuilder();
        sb.append("PAGE-WIDTH").append(" ").append(width);
        sendCommand(sb);
        return this;
    }

    /**
     * 打印缓冲区内的内容
     */
    public void addPrint() {
        StringBuilder sb = new StringBuilder();
        sb.append("PRINT");
        sendCommand(sb);
    }

    /**
     * 打印一个二维码
     *
     * @param x         开始x
     * @param y         开始y
     * @param model     二维码模型（M）
     * @param cellWidth 单元宽度（U）
     * @param content   二维码的内容
     */
    public CPCLPrinter addQRCode(int x, int y, int model, int cellWidth, String content) {
        StringBuilder sb = new StringBuilder();
        // One string carries three lines: the header with model M and unit width U, the data line
        // prefixed with "MA,", and ENDQR. sendCommand adds the final CRLF. For example,
        // addQRCode(0, 0, "abc") sends "BARCODE QR 0 0 M 2 U 6\r\nMA,abc\r\nENDQR\r\n".
        sb.append("BARCODE QR").append(" ").append(x).append(" ").append(y).append(" ")
                .append("M ").append(model).append(" ")
                .append("U ").append(cellWidth).append("\r\n")
                .append("MA,").append(content).append("\r\n")
                .append("ENDQR");
        sendCommand(sb);
        return this;
    }

    public CPCLPrinter addQRCode(int x, int y, String content) {
        return addQRCode(x, y, 2, 6, content);
    }

    /**
     * 设置打印速度，范围 0~5
     */
    public CPCLPrinter addSpeed(int speed) {
        // Out-of-range speeds are clamped rather than rejected. For example, 9 becomes 5 and -2
        // becomes 0.
        if (speed > 5) speed = 5;
        if (speed < 0) speed = 0;
        StringBuilder sb = new StringBuilder();
        sb.append("SPEED").append(" ").append(speed);
        sendCommand(sb);
        return this;
    }

    /**
     * 添加文本
     */
    public CPCLPrinter addText(int x, int y, String content) {
        return addText(x, y, "0", content);
    }

    /**
     * 添加文本
     */
    public CPCLPrinter addText(int x, int y, String font, String content) {
        return addText(x, y, "TEXT", font, content);
    }

    /**
     * 发送指令集，添加文本基础方法
     */
    public CPCLPrinter addText(int x, int y, String command, String font, String content) {
        StringBuilder sb = new StringBuilder();
        // The field after the font is always "0". The command parameter lets other text keywords
        // reuse this same layout. For example, addText(10, 20, "hi") sends "TEXT 0 0 10 20 hi".
        sb.append(command).append(" ").append(font).append(" ")
                .append("0").append(" ")
                .append(x).append(" ")
                .append(y).append(" ")
                .append(content);
        sendCommand(sb);
        return this;
    }

    /**
     * 发送读取蓝牙mac的命令
     */
    public void getBtMac(final int timeoutMs, final IStrCallback callback) {
        // The reply is split on '=' and the trimmed piece after the first '=' is taken as the MAC.
        // A reply with no bytes or no '=' gives the callback an empty string.
        sendData(toBytes("BT GETMAC\r\n"));
        connection.readData(timeoutMs, bytes -> {
            String mac = "";
            if (bytes.length > 0) {
                String[] dataS = new String(bytes).split("=");
                if (dataS.length > 1) {
                    mac = dataS[1].trim();
                }
            }
            callback.receive(mac);
        });
    }

    /**
     * 打印机初始化，定义打印的高
     */
    public CPCLPrinter initializePrinter(int pageHeight) {
        return initializePrinter(pageHeight, 1);
    }

    /**
     * 打印机初始化，定义打印的高、份数
     */
    public CPCLPrinter initializePrinter(int pageHeight, int quantity) {
        return initializePrinter(0, pageHeight, quantity);
    }

    public CPCLPrinter initializePrinter(int offset, int pageHeight, int quantity) {
        StringBuilder sb = new StringBuilder();
        // The header always carries the fixed fields 200 200. For example, initializePrinter(300)
        // sends "! 0 200 200 300 1".
        sb.append("! ").append(offset).append(" ").append("200 200 ")
                .append(pageHeight).append(" ")
                .append(quantity);
        sendCommand(sb);
        return this;
    }

    /**
     * 设置文本放大倍数
     */
    public CPCLPrinter setMag(int width, int height) {
        // Both factors are clamped to the range 1 to 16. For example, 0 becomes 1 and 20 becomes
        // 16.
        if (width > 16) width = 16;
        if (width < 1) width = 1;
        if (height > 16) height = 16;
        if (height < 1) height = 1;
        StringBuilder sb = new StringBuilder();
        sb.append("SETMAG").append(" ").append(width).append(" ")
                .append(height);
        sendCommand(sb);
        return this;
    }

    /**
     * 获取打印机状态
     */
    public void printerStatus(int timeout, final IStatusCallback callback) {
        // This fixed byte sequence is sent as it is, without passing through sendCommand.
        byte[] cmd = {
                0x1B, 0x21, 0x65, 0x78, 0x69, 0x74, 0x0D, 0x0A, 0x7E,
                0x21, 0x45, 0x1B, 0x21, 0x3F, 0x1B, 0x21, 0x44};
        sendData(cmd);
        connection.readData(timeout, bytes -> {
            // The status is -1 when nothing is read. Bytes are signed in Java, so a reply byte
            // above 0x7F reaches the callback as a negative number.
            int status = -1;
            if (bytes != null && bytes.length != 0) {
                // 单字节取第一个，否则取第二个
                if (bytes.length == 1) {
                    status = bytes[0];
                } else {
                    status = bytes[1];
                }
            }
            callback.receive(status);
        });
    }

    /**
     * This uses a 5000 ms read timeout.
     */
    public void printerStatus(final IStatusCallback callback) {
        printerStatus(5000, callback);
    }

    /**
     * The override narrows the return type to CPCLPrinter, so raw byte sends can sit in the same
     * chain as the add methods.
     */
    @Override
    public CPCLPrinter sendData(byte[] data) {
        super.sendData(data);
        return this;
    }

    @Override
    public CPCLPrinter sendData(List<byte[]> data) {
        super.sendData(data);
        return this;
    }
}
