/*
 * Binder interface for a remote service offering four calls: a session check, a readiness query,
 * and two byte-array processing calls, one of which also takes a string key. Stub.asInterface
 * turns an IBinder into this interface. It returns the local object when the binder lives in the
 * same process and otherwise wraps it in Proxy2. Each Proxy2 method writes the interface
 * descriptor and its arguments into a Parcel and makes a synchronous transact with the matching
 * code. It then rethrows any exception the remote side reported and reads the result.
 */
package ipc.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BankServiceInterface extends IInterface {

    public abstract boolean checkSession(String session)
            throws RemoteException;

    public abstract boolean isReady() throws RemoteException;

    public abstract byte[] processData(byte[] request) throws RemoteException;

    public abstract byte[] processDataWithKey(byte[] request, String key)
            throws RemoteException;

    /**
     * Abstract binder base whose subclasses supply the four methods. Its constants fix the
     * descriptor and the transaction codes that both sides of the call must agree on.
     */
    abstract public static class Stub extends Binder implements
            BankServiceInterface {

        private static final String DESCRIPTOR = "cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION and must match the service's numbering
         * exactly; changing one sends the call to a different handler or to none.
         */
        static final int TRANSACTION_processData = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_processDataWithKey = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_checkSession = IBinder.FIRST_CALL_TRANSACTION + 7;
        /**
         * Cast an IBinder object into an IServiceForBank interface, generating
         * a proxy if needed.
         */
        public static BankServiceInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local interface is found only when the binder was created in this process under
            // the same descriptor, and in that case calls skip parcel marshalling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null)) && (iin instanceof BankServiceInterface)) {
                return ((BankServiceInterface) iin);
            }
            return new Proxy2(obj);
        }
        public static final class Proxy2 implements BankServiceInterface
        {
            /**
             * The binder every transact goes through, also returned by asBinder.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public final IBinder asBinder() {
                return this.remote;
            }

            /**
             * The result arrives as an int, where any nonzero value means true. readException must
             * come before readInt because the reply carries the exception status ahead of the
             * result.
             */
            public final boolean checkSession(String phone)
                    throws RemoteException {
                // Both parcels come from a shared pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res = false;
                try {
                    data.writeInterfaceToken(BankServiceInterface.Stub.DESCRIPTOR);
                    data.writeString(phone);
                    this.remote.transact(BankServiceInterface.Stub.TRANSACTION_checkSession,
                            data, reply, 0);
                    reply.readException();
                    res = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public final boolean isReady() throws RemoteException {
                // Only the descriptor token is sent, since this call takes no arguments.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res = false;
                try {
                    data.writeInterfaceToken(BankServiceInterface.Stub.DESCRIPTOR);
                    this.remote.transact(BankServiceInterface.Stub.TRANSACTION_isReady,
                            data, reply, 0);
                    reply.readException();
                    res = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public final byte[] processData(byte[] input) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] res = null;
                try {
                    data.writeInterfaceToken(BankServiceInterface.Stub.DESCRIPTOR);
                    data.writeByteArray(input);
                    this.remote.transact(BankServiceInterface.Stub.TRANSACTION_processData,
                            data, reply, 0);
                    reply.readException();
                    // createByteArray gives null when the remote side wrote a null array, and that
                    // null is returned unchanged to the caller.
                    res = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public final byte[] processDataWithKey(byte[] input, String sk)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] res = null;

                try {
                    // The argument order, array first and then the key, must match the order in
                    // which the service reads them.
                    data.writeInterfaceToken(BankServiceInterface.Stub.DESCRIPTOR);
                    data.writeByteArray(input);
                    data.writeString(sk);
                    this.remote.transact(
                            BankServiceInterface.Stub.TRANSACTION_processDataWithKey, data,
                            reply, 0);
                    reply.readException();
                    res = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return res;
            }
        }
    }
}
