// Stand-in for the app's own backend: the file host behind the media URLs it hands out (evaluation game pictures and
// sounds, offline web-game zips, live recordings), the update's APK on the app host (TlsHost) and its upload storage
// (qiNiuFileUpload, uploadFileBase64). Pictures, sounds, zips and the APK are small placeholders made in code; uploads
// are served back as they were sent.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ResourceFiles {
    private ResourceFiles() {
    }

    /**
     * The host name of the file URLs the evaluation games read by their text (the hearing game looks for a digit
     * anywhere in the URL): it has no digits of its own, where a loopback address and port would add theirs.
     * Backend.install() routes it to this server.
     */
    static final String FILE_HOST = "files.backend";

    /** The new version's package, which UpdateFragment downloads from the root of the app host (TlsHost.APP_HOST). */
    static final String APK = "app_release.apk";

    /** The URL of a file under /res/ on the digit-free file host. */
    static String fileHostUrl(String name) {
        return "http://" + FILE_HOST + "/res/" + name;
    }

    /** The absolute URL of a file under /res/ on this backend, as the app reached it. */
    static String url(Request req, String name) {
        String host = req.headers.get("host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/res/" + name;
    }

    /** The bytes served for /res/{name}, or null when there is no such file. */
    static byte[] bytes(State s, String name) {
        if (s.withdrawnFiles.contains(name)) return null;
        if (name.startsWith("upload/")) return s.files.get(name.substring(7));
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
            case "jpg":
                return png(name.hashCode());
            case "wav":
            case "mp3":
                return wav();
            case "zip":
                return zip(name);
            case "apk":
                return name.equals(APK) ? apk() : null;
            case "mp4":
                return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            default:
                return null;
        }
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
                return "image/jpeg";
            case "wav":
            case "mp3":
                return "audio/wav";
            case "zip":
                return "application/zip";
            case "apk":
                return "application/vnd.android.package-archive";
            case "mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }

    /** An 8x8 PNG of one colour. */
    private static byte[] png(int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(idat)) {
            raw.writeTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A quarter second of 8 kHz 8-bit mono silence. */
    private static byte[] wav() {
        int samples = 2000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) 0x80);
        return b.array();
    }

    /** An offline web game: web-mobile/index.html, the layout WebGameOfflineActivity loads after unzipping. */
    private static byte[] zip(String name) {
        String game = name.substring(name.lastIndexOf('/') + 1, name.lastIndexOf('.'));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("web-mobile/index.html"));
            zip.write(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + game + "</title></head>"
                    + "<body><div id=\"game\" data-game-id=\"" + game + "\"></div></body></html>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** The update: a zip, as an APK is, holding a placeholder manifest (nothing here installs it). */
    private static byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("com.selmevan.study".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
