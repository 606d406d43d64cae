/*
 * Remote-service interface with three calls: readiness, a query that maps a zzj request to a zzl
 * result, and verification of a zzq request together with an ObjectWrapper. Each call can throw
 * RemoteException when the binder call fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzj;
import com.google.android.gms.common.zzl;
import com.google.android.gms.common.zzq;

public interface CertificateServiceInterface extends IInterface {

    boolean isReady() throws RemoteException;

    zzl queryService(zzj request) throws RemoteException;

    boolean verifyCertificate(zzq request, ObjectWrapper callback) throws RemoteException;
}
