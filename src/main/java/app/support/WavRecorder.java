/*
 * Wraps a raw PCM file in a 44-byte WAV header. setSource records the path, getWavFile derives the
 * output name from it, and convertToWav writes the header and then copies the PCM bytes unchanged.
 * One shared instance holds the path, so setSource must be called before the other two. Until then
 * getWavFile returns null and convertToWav returns false.
 */
package app.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把语音合成输出的 PCM（16kHz、16 位、单声道）加上 WAV 头另存，供 Unity 播放：
 * 源文件由合成方 setSource 告知，WAV 文件与它同名，扩展名为 .wav。
 */
public class WavRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    private static final WavRecorder instance = new WavRecorder();

    private String source;

    public static WavRecorder getInstance() {
        return instance;
    }

    public void setSource(String pcmPath) {
        this.source = pcmPath;
    }

    public File getWavFile() {
        if (source == null) return null;
        int slash = source.lastIndexOf('/');
        int dot = source.lastIndexOf('.');
        // The extension is cut only when the last dot follows the last slash: "/a/b.pcm" gives
        // "/a/b.wav", while "/a.b/c" gives "/a.b/c.wav".
        String base = dot > slash ? source.substring(0, dot) : source;
        return new File(base + ".wav");
    }

    /** 转换成功返回 true；没有源文件时返回 false */
    public boolean convertToWav() {
        if (source == null || !new File(source).isFile()) return false;
        File pcm = new File(source);
        File wav = getWavFile();
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wav)) {
            out.write(header(pcm.length()));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static byte[] header(long dataLength) {
        // Here this is 32000 bytes per second (16000 × 1 × 16 / 8), and the block align at byte 32
        // is 2.
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS / 8;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF size counts everything after its own 8 bytes, which is 36 more header bytes
        // plus the data.
        putInt(h, 4, dataLength + 36);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = (byte) CHANNELS;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = (byte) (CHANNELS * BITS / 8);
        h[34] = (byte) BITS;
        put(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) h[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] h, int at, long v) {
        // Bytes are stored little-endian, low byte first: 32000 (0x7D00) is written as 00 7D 00
        // 00.
        for (int i = 0; i < 4; i++) h[at + i] = (byte) (v >> (8 * i));
    }
}
