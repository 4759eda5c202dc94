// Stand-in for the app's backend, for local runs and tests: its certificate authority, the credentials and
// cloud certificates it issues, CMS/CAdES/PAdES signatures, and the small PDF and photo files it generates.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;
import javax.imageio.ImageIO;
import org.spongycastle.asn1.ASN1Encoding;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.DERUTF8String;
import org.spongycastle.asn1.cms.Attribute;
import org.spongycastle.asn1.cms.AttributeTable;
import org.spongycastle.asn1.cms.CMSAttributes;
import org.spongycastle.asn1.ess.ESSCertIDv2;
import org.spongycastle.asn1.ess.SigningCertificateV2;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.KeyUsage;
import org.spongycastle.cert.AttributeCertificateHolder;
import org.spongycastle.cert.AttributeCertificateIssuer;
import org.spongycastle.cert.X509v2AttributeCertificateBuilder;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaCertStore;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedDataGenerator;
import org.spongycastle.cms.DefaultSignedAttributeTableGenerator;
import org.spongycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Runs a certificate authority that lives in memory and uses it to issue and sign everything else.
 * The constructor makes a self-signed CA certificate, valid from a day earlier for 3650 days, and
 * its key pair then signs the attribute certificates, user certificates and CMS signatures. cms
 * builds CAdES-BES SignedData carrying the ESS signing-certificate-v2 attribute and both
 * certificates, with signing time dropped on request. pades appends an incremental update to an
 * existing PDF: a signature object numbered from the old /Size, a widget and a rewritten catalog
 * that keeps any existing /AcroForm fields. It reserves 24000 hex zeros in /Contents, patches the
 * real /ByteRange into a 34-character slot, and signs every byte outside /Contents with a detached
 * CMS. It writes that CMS as hex into the reserved space and throws if it does not fit. pdf writes
 * a one-page file and computes its xref offsets while building it, and portrait draws a 90×120 PNG
 * whose colours come from n.
 */
final class Pki {
    static final SecureRandom RND = new SecureRandom();
    static final String CA_DN = "CN=AC Credenciais Digitais Local, OU=Autoridade Certificadora de Teste, O=Carteira Local, C=BR";
    final KeyPair caKeys = rsa();
    final X500Name caName = new X500Name(CA_DN);
    final X509Certificate caCert;

    Pki() throws Exception {
        Date nb = new Date(System.currentTimeMillis() - 86_400_000L), na = new Date(nb.getTime() + 3650L * 86_400_000L);
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(caName, serial(), nb, na, caName, caKeys.getPublic());
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign | KeyUsage.digitalSignature));
        caCert = new JcaX509CertificateConverter().getCertificate(b.build(signer(caKeys.getPrivate())));
    }

    static KeyPair rsa() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048, RND);
            return g.generateKeyPair();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static BigInteger serial() { return new BigInteger(63, RND); }

    static ContentSigner signer(PrivateKey k) throws Exception { return new JcaContentSignerBuilder("SHA256withRSA").build(k); }

    static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    /** X.509 v2 attribute certificate of a wallet credential; each attribute value is JSON text in a UTF8String. */
    String attributeCert(String holderDn, Date nb, Date na, Map<String, String> attrs) throws Exception {
        X509v2AttributeCertificateBuilder b = new X509v2AttributeCertificateBuilder(
                new AttributeCertificateHolder(new X500Name(holderDn)), new AttributeCertificateIssuer(caName), serial(), nb, na);
        for (Map.Entry<String, String> e : attrs.entrySet())
            b.addAttribute(new ASN1ObjectIdentifier(e.getKey()), new DERUTF8String(e.getValue()));
        return pem("ATTRIBUTE CERTIFICATE", b.build(signer(caKeys.getPrivate())).getEncoded());
    }

    /** End-entity certificate of a cloud eCPF/eCNPJ, signed by the stand-in's CA. */
    X509Certificate userCert(String dn, PublicKey pk, Date nb, Date na) throws Exception {
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(caName, serial(), nb, na, new X500Name(dn), pk);
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment));
        return new JcaX509CertificateConverter().getCertificate(b.build(signer(caKeys.getPrivate())));
    }

    /** CMS SignedData with the ESS signing-certificate-v2 attribute (CAdES-BES); attached or detached. */
    byte[] cms(byte[] data, boolean attach, boolean signingTime, PrivateKey key, X509Certificate cert) throws Exception {
        ESSCertIDv2 id = new ESSCertIDv2(sha256(cert.getEncoded()));
        AttributeTable extra = new AttributeTable(new Attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2,
                new DERSet(new SigningCertificateV2(new ESSCertIDv2[]{id}))));
        DefaultSignedAttributeTableGenerator attrs = new DefaultSignedAttributeTableGenerator(extra) {
            @Override @SuppressWarnings("rawtypes")
            public AttributeTable getAttributes(Map params) {
                AttributeTable t = super.getAttributes(params);
                return signingTime ? t : t.remove(CMSAttributes.signingTime);
            }
        };
        CMSSignedDataGenerator g = new CMSSignedDataGenerator();
        g.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .setSignedAttributeGenerator(attrs).build(signer(key), cert));
        g.addCertificates(new JcaCertStore(List.of(cert, caCert)));
        return g.generate(new CMSProcessableByteArray(data), attach).toASN1Structure().getEncoded(ASN1Encoding.DER);
    }

    static byte[] sha256(byte[] b) {
        try { return MessageDigest.getInstance("SHA-256").digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- PAdES: an incremental update adding a signature field whose /Contents holds a detached CMS over /ByteRange.

    byte[] pades(byte[] pdf, PrivateKey key, X509Certificate cert, String signer) throws Exception {
        String s = new String(pdf, StandardCharsets.ISO_8859_1);
        Matcher root = last("/Root\\s+(\\d+)\\s+(\\d+)\\s+R", s), size = last("/Size\\s+(\\d+)", s), sx = last("startxref\\s+(\\d+)", s);
        if (!s.startsWith("%PDF") || root == null || size == null || sx == null) throw new IllegalArgumentException("O arquivo não é um PDF válido");
        int rootNum = Integer.parseInt(root.group(1)), n = Integer.parseInt(size.group(1)), sig = n, wid = n + 1;
        String cat = objectDict(s, rootNum);
        if (cat == null) throw new IllegalArgumentException("Catálogo do PDF não encontrado");
        cat = cat.substring(0, cat.lastIndexOf(">>"));
        String fields = "";
        Matcher af = Pattern.compile("/AcroForm\\s*(?:(\\d+)\\s+\\d+\\s+R)?").matcher(cat);
        if (af.find()) {
            String form = af.group(1) != null ? objectDict(s, Integer.parseInt(af.group(1))) : balanced(cat, af.end());
            Matcher f = form == null ? null : Pattern.compile("/Fields\\s*\\[([^\\]]*)\\]").matcher(form);
            if (f != null && f.find()) fields = f.group(1).trim() + " ";
            int end = af.group(1) != null ? af.end() : cat.indexOf("<<", af.end()) + balanced(cat, af.end()).length();
            cat = cat.substring(0, af.start()) + cat.substring(end);
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String[] objs = {
            sig + " 0 obj\n<< /Type /Sig /Filter /Adobe.PPKLite /SubFilter /ETSI.CAdES.detached /Name (" + esc(signer) + ") /M (D:"
                + df.format(new Date()) + "Z) /ByteRange [0 ********** ********** **********] /Contents <" + "0".repeat(24000) + "> >>\nendobj\n",
            wid + " 0 obj\n<< /Type /Annot /Subtype /Widget /FT /Sig /T (Assinatura" + sig + ") /Rect [0 0 0 0] /F 132 /V " + sig + " 0 R >>\nendobj\n",
            rootNum + " " + root.group(2) + " obj\n" + cat + " /AcroForm << /Fields [" + fields + wid + " 0 R] /SigFlags 3 >> >>\nendobj\n"};
        StringBuilder inc = new StringBuilder(s.endsWith("\n") ? "" : "\n");
        long[] off = new long[3];
        for (int i = 0; i < 3; i++) { off[i] = pdf.length + inc.length(); inc.append(objs[i]); }
        long xref = pdf.length + inc.length();
        inc.append("xref\n0 1\n0000000000 65535 f \n").append(rootNum).append(" 1\n").append(String.format("%010d %05d n \n", off[2], Integer.parseInt(root.group(2))))
           .append(sig).append(" 2\n").append(String.format("%010d 00000 n \n%010d 00000 n \n", off[0], off[1]))
           .append("trailer\n<< /Size ").append(wid + 1).append(" /Root ").append(rootNum).append(' ').append(root.group(2))
           .append(" R /Prev ").append(sx.group(1)).append(" >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] out = concat(pdf, inc.toString().getBytes(StandardCharsets.ISO_8859_1));
        String o = new String(out, StandardCharsets.ISO_8859_1);
        int c0 = o.lastIndexOf("/Contents <") + 10, c1 = o.indexOf('>', c0) + 1, br = o.lastIndexOf("[0 **********") + 1;
        byte[] range = String.format("%-34s", "0 " + c0 + " " + c1 + " " + (out.length - c1)).getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(range, 0, out, br, 34);
        byte[] signed = cms(concat(Arrays.copyOfRange(out, 0, c0), Arrays.copyOfRange(out, c1, out.length)), false, false, key, cert);
        byte[] hex = hex(signed).getBytes(StandardCharsets.ISO_8859_1);
        if (hex.length > 24000) throw new IllegalStateException("assinatura maior que o espaço reservado");
        System.arraycopy(hex, 0, out, c0 + 1, hex.length);
        return out;
    }

    private static Matcher last(String re, String s) {
        Matcher m = Pattern.compile(re).matcher(s);
        int at = -1;
        while (m.find()) at = m.start();
        return at >= 0 && m.find(at) ? m : null;
    }

    /** The dictionary text of object {@code num}: its last plain definition, else from an object stream. */
    private static String objectDict(String s, int num) {
        Matcher m = Pattern.compile("(?<![0-9])" + num + "\\s+\\d+\\s+obj").matcher(s);
        int at = -1;
        while (m.find()) at = m.end();
        if (at >= 0) return balanced(s, at);
        Matcher os = Pattern.compile("/Type\\s*/ObjStm").matcher(s);
        while (os.find()) {
            int objAt = s.lastIndexOf(" obj", os.start());
            String dict = balanced(s, objAt);
            int st = s.indexOf("stream", s.indexOf(dict, objAt) + dict.length()) + 6, end = s.indexOf("endstream", st);
            if (s.charAt(st) == '\r') st++;
            if (s.charAt(st) == '\n') st++;
            try {
                Inflater inf = new Inflater();
                inf.setInput(s.substring(st, end).getBytes(StandardCharsets.ISO_8859_1));
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                while (!inf.finished()) { int k = inf.inflate(buf); if (k == 0 && (inf.needsInput() || inf.needsDictionary())) break; bo.write(buf, 0, k); }
                String body = bo.toString(StandardCharsets.ISO_8859_1);
                int first = Integer.parseInt(last("/First\\s+(\\d+)", dict).group(1)), cnt = Integer.parseInt(last("/N\\s+(\\d+)", dict).group(1));
                String[] h = body.substring(0, first).trim().split("\\s+");
                for (int i = 0; i + 1 < h.length && i < 2 * cnt; i += 2)
                    if (Integer.parseInt(h[i]) == num) return balanced(body, first + Integer.parseInt(h[i + 1]));
            } catch (Exception ignored) { }
        }
        return null;
    }

    /** The balanced {@code << ... >>} starting at the first "<<" at or after {@code from}. */
    private static String balanced(String s, int from) {
        int a = s.indexOf("<<", from), d = 0, i = a;
        while (i < s.length()) {
            if (s.startsWith("<<", i)) { d++; i += 2; }
            else if (s.startsWith(">>", i)) { d--; i += 2; if (d == 0) break; }
            else i++;
        }
        return s.substring(a, i);
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String esc(String s) { return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"); }

    /** A one-page A4 PDF written by hand: a title and lines of Helvetica text. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 16 Tf 50 790 Td (").append(esc(title)).append(") Tj /F1 11 Tf 0 -30 Td\n");
        for (String l : lines) c.append('(').append(esc(l)).append(") Tj 0 -18 Td\n");
        c.append("ET\n");
        String[] o = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + c.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + c + "endstream"};
        StringBuilder f = new StringBuilder("%PDF-1.4\n");
        StringBuilder x = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < o.length; i++) {
            x.append(String.format("%010d 00000 n \n", f.length()));
            f.append(i + 1).append(" 0 obj\n").append(o[i]).append("\nendobj\n");
        }
        int xref = f.length();
        f.append(x).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return f.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A small PNG portrait (shapes only, colours from n), base64. */
    static String portrait(int n) {
        try {
            BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xDDE7F0));
            g.fillRect(0, 0, 90, 120);
            g.setColor(Color.getHSBColor((n * 0.23f) % 1f, 0.45f, 0.55f));
            g.fillOval(15, 78, 60, 70);
            g.setColor(new Color(0xE0B090 - (n % 4) * 0x201810));
            g.fillOval(27, 22, 36, 46);
            g.dispose();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return Base64.getEncoder().encodeToString(bo.toByteArray());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
