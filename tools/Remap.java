/*
 * Copies a jar entry by entry, renaming each entry name with ordered substring rules and rewriting
 * the text constants of class files. Only CONSTANT_Utf8 entries change. Everything else is copied
 * byte for byte, so index references stay valid because the constant pool keeps its count and
 * order.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Renames packages inside a jar, as Jetifier or a shading step would: every CONSTANT_Utf8 of
 * each class file and every entry name gets the substring rules applied. Constant pool indices
 * stay as they are.
 * Usage: java tools/Remap.java in.jar out.jar from=to [from=to ...]
 */
public class Remap {
    static String[][] rules;

    public static void main(String[] args) throws IOException {
        rules = new String[args.length - 2][];
        // The split limit of 2 keeps later '=' in the replacement: "a=b=c" maps "a" to "b=c".
        for (int i = 2; i < args.length; i++) rules[i - 2] = args[i].split("=", 2);
        Set<String> seen = new HashSet<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = apply(e.getName());
                // The first entry to produce a renamed name wins. Later entries that collide after
                // renaming are skipped unread.
                if (!seen.add(name)) continue;
                byte[] data = in.readAllBytes();
                if (name.endsWith(".class")) data = remapClass(data);
                out.putNextEntry(new ZipEntry(name));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static String apply(String s) {
        // Rules run in order, each on the previous output: with a=b then b=c, "a" becomes "c".
        for (String[] r : rules) s = s.replace(r[0], r[1]);
        return s;
    }

    static byte[] remapClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number and the minor and major version unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // The pool count is one more than the slots, which are numbered from 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same 2-byte-length modified UTF-8 as CONSTANT_Utf8.
                // writeUTF throws if the result exceeds 65535 bytes.
                case 1: out.writeUTF(apply(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    copy(in, out, 4); break;
                // Long and double constants occupy two pool slots, so the next index is skipped.
                case 5: case 6: copy(in, out, 8); i++; break;
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                case 15: copy(in, out, 3); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Fields, methods and attributes refer to the pool only by index, so they pass through
        // unchanged.
        InputStream rest = in;
        out.write(rest.readAllBytes());
        return bytes.toByteArray();
    }

    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        out.write(b);
    }
}
