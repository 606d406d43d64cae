/*
 * Maps one X509 certificate to another through a single method.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {

    X509Certificate transform(X509Certificate certificate);
}
