// Stand-in for the Google Analytics for Firebase measurement SDK's remote service interface
// (renamed; no registry serves it).
package measurement;

import android.os.RemoteException;

public interface RemoteMeasurementService {
    void sendConsentSettings(Object appData) throws RemoteException;
}
