/*
 * Turns a PEM-style certificate string into a flat Gson JsonObject of display details. Text
 * containing ATTRIBUTE is read as an X.509 attribute certificate: JSON held in a fixed list of OID
 * attributes is merged in, two OIDs are flagged as present, and then validity dates and issuer and
 * holder name fields are added. Any other text goes through the platform X.509 CertificateFactory
 * for the same dates and names. Each decoding and extraction step catches its own exceptions and
 * reports them to Crashlytics, so a failure leaves a partial or empty object instead of throwing.
 */
package br.com.privivia.util;

import br.com.privivia.dynamicform.custom.SimpleMaskTextWatcher;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Principal;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERUTF8String;
import org.spongycastle.util.encoders.Base64;
import org.spongycastle.x509.X509Attribute;
import org.spongycastle.x509.X509AttributeCertificate;
import org.spongycastle.x509.X509V2AttributeCertificate;

public class CertificateUtil {

    private static final String LOG_TAG = CertificateUtil.class.getName();

    private static final String ATTRIBUTE_CERTIFICATE_OID_VALID_DOCUMENT = "1.3.6.1.4.1.47402.1.200";
    private static final String ATTRIBUTE_CERTIFICATE_OID_VALID_PHOTO = "1.3.6.1.4.1.47402.1.230";
    private static final String ATTRIBUTE_CERTIFICATE_OID_VALID_FINGERPRINT = "1.3.6.1.4.1.47402.1.231";
    private static final String ATTRIBUTE_CERTIFICATE_OID_VALID_CREDENTIAL_TYPE = "1.3.6.1.4.1.47402.1.63";
    private static final String ATTRIBUTE_CERTIFICATE_OID_VALID_CFM = "1.3.6.1.4.1.47402.1.6";
    public static final String ATTRIBUTE_CERTIFICATE_OID_VALID_ECIF_TYPE = "1.3.6.1.4.1.47402.1.604";
    public static final String ATTRIBUTE_CERTIFICATE_OID_VALID_SMART = "1.3.6.1.4.1.47402.1.617";

    /**
     * Only date_start and date_end are used through the enum; the issuer_ and holder_ keys come
     * from the prefix plus the lowercased name attribute, so attributes not listed here still
     * produce keys of their own.
     */
    public enum DETAIL_FIELDS {date_start,date_end,
                                    issuer_cn, issuer_ou,
                                    issuer_o, issuer_c,
                                    holder_c, holder_o,
                                    holder_ou, holder_st,
                                    holder_cn}

    public JsonObject extractValuesFromDer(String value){
        JsonObject jsonObj = new JsonObject();
        // If decoding fails, certificado is null and every call below fails inside its own try
        // block, which leaves jsonObj empty.
        if(value.contains("ATTRIBUTE")) {
            X509AttributeCertificate certificado = decodeAttributeCertificate(value);
            // JsonObject.add replaces existing keys, so a key found in more than one attribute
            // keeps the later OID's value; the details are added last, so their date keys win.
            extractJson(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_DOCUMENT);
            extractJson(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_PHOTO);
            extractJson(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_FINGERPRINT);
            extractJson(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_CFM);
            extractJson(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_CREDENTIAL_TYPE);
            extractJson(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_ECIF_TYPE);
            // The ECIF type OID is both merged as JSON above and flagged here, so its JSON keys
            // and a true value under the OID string can both appear.
            checkElement(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_ECIF_TYPE);
            checkElement(certificado, jsonObj, ATTRIBUTE_CERTIFICATE_OID_VALID_SMART);
            extractDetailsFromDer(certificado, jsonObj);
        } else{
            decodeCertificate(value, jsonObj);
        }
        return jsonObj;
    }


    private void decodeCertificate(String value, JsonObject jsonObject) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Strips the PEM markers and the XML-escaped carriage-return entity before Base64
            // decoding.
            InputStream in = new ByteArrayInputStream(
                    Base64.decode(value
                            .replaceAll("-----BEGIN CERTIFICATE-----","")
                            .replaceAll("-----END CERTIFICATE-----","")
                            .replaceAll("&#xd;","")));
            X509Certificate cert = (X509Certificate) cf.generateCertificate(in);
            jsonObject.addProperty(DETAIL_FIELDS.date_start.name(), cert.getNotBefore().getTime());
            jsonObject.addProperty(DETAIL_FIELDS.date_end.name(), cert.getNotAfter().getTime());
            // The issuer is parsed before the subject, so when both common names carry an id, the
            // subject's name and cpf or cnpj overwrite the issuer's.
            parsePrincipalField(jsonObject, cert.getIssuerDN(), "issuer_");
            parsePrincipalField(jsonObject, cert.getSubjectDN(), "holder_");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void extractDetailsFromDer(X509AttributeCertificate value, JsonObject jsonObject){
        try {
            jsonObject.addProperty(DETAIL_FIELDS.date_start.name(), value.getNotBefore().getTime());
            jsonObject.addProperty(DETAIL_FIELDS.date_end.name(), value.getNotAfter().getTime());
            // Only the first issuer principal and the first holder entity name are used; an empty
            // or missing array throws and is caught below, after the dates are already stored.
            Principal[] principalIssuer = value.getIssuer().getPrincipals();
            Principal[] principalHolder = value.getHolder().getEntityNames();
            parsePrincipalField(jsonObject, principalIssuer[0], "issuer_");
            parsePrincipalField(jsonObject, principalHolder[0], "holder_");
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void parsePrincipalField(JsonObject jsonObject, Principal holder, String prefix) {
        // Splits on commas not preceded by a backslash, so escaped commas stay inside a value. For
        // "CN=X:12345678901, OU=A, OU=B" with prefix holder_, this gives holder_cn "X:12345678901"
        // and holder_ou "A, B", because repeated attributes are joined in the order seen.
        String[] field = holder.toString().split("(?<!\\\\),");
        for (String fieldProp : field) {
            // Anything after a second '=' is dropped, and a field with no '=' throws, which ends
            // the loop; the exception is caught by the caller.
            String[] aux = fieldProp.split("=");
            String key = aux[0].toLowerCase().trim();
            String value = aux[1].trim();
            String elementKey = prefix + key;
            tryToParseCPF(jsonObject, key, value);
            tryToParseCNPJ(jsonObject, key, value);
            if (jsonObject.has(elementKey)) {
                String elementValue = jsonObject.get(elementKey).getAsString();
                jsonObject.remove(elementKey);
                value = elementValue + ", " + value;
            }
            jsonObject.addProperty(elementKey, value);
        }
    }

    private void tryToParseCPF(JsonObject jsonObject, String key, String value) {
        // Needs exactly one colon and an 11-character part after it: then name is the part before
        // the colon, for example X from CN=X:12345678901, and cpf is kept only if the masked text
        // fills the 14-character pattern.
        if(key.equals("cn") && value.contains(":")){
            String[] aux = value.split(":");
            if(aux.length == 2){
                String cpf = aux[1];
                if(cpf.length() == 11){
                    jsonObject.addProperty("name", aux[0]);
                    String cpfMaks = new SimpleMaskTextWatcher("999.999.999-99").applyMask(cpf);
                    if(cpfMaks.length() == 14){
                        jsonObject.addProperty("cpf", cpfMaks);
                    }
                }
            }
        }
    }

    private void tryToParseCNPJ(JsonObject jsonObject, String key, String value) {
        // Same rule as tryToParseCPF, but for a 14-character part and the 18-character pattern;
        // because the lengths differ, at most one of cpf and cnpj comes from a given field.
        if(key.equals("cn") && value.contains(":")){
            String[] aux = value.split(":");
            if(aux.length == 2){
                String cnpj = aux[1];
                if(cnpj.length() == 14){
                    jsonObject.addProperty("name", aux[0]);
                    String cnpjMaks = new SimpleMaskTextWatcher("99.999.999/9999-99").applyMask(cnpj);
                    if(cnpjMaks.length() == 18){
                        jsonObject.addProperty("cnpj", cnpjMaks);
                    }
                }
            }
        }
    }


    private X509AttributeCertificate decodeAttributeCertificate(String value) {
        X509AttributeCertificate attributeCertificate;
        try {
            // Uses the Android Base64 decoder, unlike decodeCertificate; on failure it reports the
            // error and returns null.
            byte[] certificado = android.util.Base64.decode(value
                    .replaceAll("-----BEGIN ATTRIBUTE CERTIFICATE-----","")
                    .replaceAll("-----END ATTRIBUTE CERTIFICATE-----","")
                    .replaceAll("&#xd;","")
                    ,android.util.Base64.DEFAULT);
            attributeCertificate = new X509V2AttributeCertificate(certificado);
        } catch (Exception e) {
            attributeCertificate = null;
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return attributeCertificate;
    }

    private void extractJson(X509AttributeCertificate attributeCertificate,
            JsonObject jsonObject, String oid) {
        try {
            // An absent OID returns null and adds nothing. Only the first value of the first
            // attribute is read: an octet string is decoded with the platform charset, a UTF8
            // string is used directly, and any other type leaves "{}", which adds no keys.
            X509Attribute[] attributeValid = attributeCertificate.getAttributes(oid);
            if(attributeValid!=null) {
                ASN1Encodable value = attributeValid[0].getValues()[0];
                String jsonParse = "{}";
                JsonObject jsonObject1;
                if(value instanceof DEROctetString){
                    jsonParse = new String(((DEROctetString) value).getOctets());
                }
                if(value instanceof DERUTF8String){
                    jsonParse = ((DERUTF8String) value).getString();
                }
                // Text that is not a JSON object fails here and is reported, so no keys from that
                // attribute are merged.
                jsonObject1 = new Gson().fromJson(jsonParse, JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : jsonObject1.entrySet()) {
                    jsonObject.add(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void checkElement(X509AttributeCertificate attributeCertificate,
            JsonObject jsonObject, String oid) {
        try {
            X509Attribute[] attributeValid = attributeCertificate.getAttributes(oid);
            if(attributeValid!=null) {
                ASN1Encodable value = attributeValid[0].getValues()[0];
                if(value!=null) {
                    // The key is the OID string itself, for example "1.3.6.1.4.1.47402.1.617"
                    // mapped to true; it is set only when the attribute exists and has a non-null
                    // first value.
                    jsonObject.addProperty(oid, true);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }



}
