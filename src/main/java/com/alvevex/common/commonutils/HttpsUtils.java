/*
 * Builds TLS socket factories and a host name check for HTTPS connections. Every
 * getSslSocketFactory overload goes through createSslParams. It loads optional client keys from a
 * BKS stream, picks exactly one trust manager, initializes a TLS SSLContext and returns the
 * factory together with that trust manager in SSLParams. When neither a trust manager nor
 * certificate streams are given, the static UnSafeTrustManager is used. It compares the server's
 * leaf public key with two certificates stored as raw resources and read through BaseApplication's
 * context. SafeHostnameVerifier is a separate static object that limits host names to a fixed list
 * and then defers to the platform's default verifier.
 */
package com.alvevex.common.commonutils;

import android.content.Context;
import android.util.Log;

import com.alvevex.common.R;
import com.alvevex.common.baseapp.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 描述：https拦截，证书验证
 **/
public class HttpsUtils {

    /**
     * 通过公钥固定校验服务器证书的信任管理器
     */
    public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        // Each byte becomes exactly two lowercase hex digits. %02x on a Byte uses its unsigned
        // value, so (byte) -1 gives "ff" and (byte) 10 gives "0a", and a 32-byte SHA-256 digest
        // yields a 64-character string.
        private String toHexString(byte[] bytes) {
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // 以两位小写十六进制形式追加每个字节
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }

        /**
         * 获取公钥的SHA-256哈希值
         */
        private String getPublicKeySha256(Certificate certificate) {
            try {
                // getEncoded returns the public key in its standard X.509 encoded form, so the
                // digest covers the algorithm identifier as well as the key bits.
                byte[] publicKeyBytes = certificate.getPublicKey().getEncoded();
                // 通过SHA-256算法把publicKeyBytes进行摘要
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] digest = md.digest(publicKeyBytes);
                // 对数据进行十六进制的哈希值
                return toHexString(digest);
            } catch (NoSuchAlgorithmException e) {
                // SHA-256 is a required MessageDigest algorithm on Java platforms, so this only
                // turns the checked exception into an unchecked one.
                throw new RuntimeException("SHA-256 algorithm not available", e);
            }
        }

        /**
         * 获取当前构建环境对应的证书资源ID
         */
        private int getCertResIdForBuildType(String buildType) {
            Log.d("HttpsUtils", "当前构建类型: " + buildType);
            // Any value other than exactly "release" (case-sensitive, null included) selects the
            // second resource. isPinnedCertificate passes "nightly" and "release" to get both
            // certificates.
            return "release".equals(buildType) ? R.raw.kaoyanvip_cn : R.raw.kaoyan_vip_com;
        }

        /**
         * 比较服务器证书与本地证书的公钥
         * @param serverCertificate  服务器证书
         * @param localCertificate  本地证书资源
         * @return 公钥一致时返回true
         */
        private boolean publicKeysMatch(X509Certificate serverCertificate, X509Certificate localCertificate) {
            PublicKey serverPublicKey = serverCertificate.getPublicKey();
            PublicKey localPublicKey = localCertificate.getPublicKey();

            // PublicKey.equals compares the keys themselves, not subject, issuer or validity. A
            // server certificate reissued with the same key pair still matches.
            if (!serverPublicKey.equals(localPublicKey)) {
                Log.e("HttpsUtils", "公钥不匹配=====" );
                return false;
            }
            Log.d("HttpsUtils", "证书验证通过");
            return true;
        }

        /**
         * 检查服务器是否被信任
         * @param chain  服务器返回的证书链
         * @param authType 身份验证类型
         * @throws CertificateException
         */
        private void validateServerChain(X509Certificate[] chain, String authType) throws CertificateException {
            // Rejects a null or empty chain before any element is read.
            if (chain == null || chain.length == 0) {
                throw new CertificateException("Certificate chain is empty");
            }

            // 遍历证书链的每一个元素，检查每个证书是否在其有效期内
            for (X509Certificate cert : chain) {
                // checkValidity checks against the device clock and throws
                // CertificateExpiredException or CertificateNotYetValidException, both
                // CertificateExceptions. A single out-of-date intermediate therefore fails the
                // whole handshake even when the leaf is current.
                cert.checkValidity();
            }
            // 再对叶证书执行公钥固定检查
            checkPinnedCertificate(chain);
        }

        /**
         * 执行公钥固定检查的方法
         * @param chain  服务器返回的证书链
         * @throws CertificateException
         */
        private void checkPinnedCertificate(X509Certificate[] chain) throws CertificateException {
            // 验证服务器叶证书的公钥
            if (chain == null || chain.length == 0) {
                throw new CertificateException("Certificate chain is empty");
            }
            // Only chain[0], the certificate the server presents for itself, is compared with the
            // bundled keys; intermediates and the root are not.
            X509Certificate serverCertificate = chain[0];
            if (!isPinnedCertificate(serverCertificate)) {
                throw new CertificateException("Certificate validation failed!");
            }
        }

        /**
         * 检查是否固定证书
         * @param x509Certificate
         * @return
         */
        private boolean isPinnedCertificate(X509Certificate x509Certificate) {
            try {
                // Both resources are reopened and parsed on every server check. Adding another
                // pinned certificate means another stream here and another publicKeysMatch term in
                // the return.
                Context context = BaseApplication.getAppContext();
                // 从资源ID加载期望的证书
                InputStream inputStream2 = context.getResources().openRawResource(getCertResIdForBuildType("nightly"));
                InputStream inputStream = context.getResources().openRawResource(getCertResIdForBuildType("release"));

                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                X509Certificate expectedCertificate2 = (X509Certificate)cf.generateCertificate(inputStream2);
                X509Certificate expectedCertificate = (X509Certificate)cf.generateCertificate(inputStream);
                inputStream2.close();
                inputStream.close();
                // The leaf passes if its key equals either bundled certificate's key, whichever
                // build the app runs in.
                return publicKeysMatch(x509Certificate,expectedCertificate2) || publicKeysMatch(x509Certificate,expectedCertificate);
            } catch (Exception e) {
                // Any failure here (no context, unreadable resource, unparsable certificate)
                // yields false. checkPinnedCertificate turns that into a CertificateException, so
                // a loading error rejects the connection.
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The client path checks only presence and date validity. authType goes into the
            // message, for example "RSA certificate chain is empty".
            if (chain == null || chain.length == 0) {
                throw new CertificateException(authType + " certificate chain is empty");
            }
            for (int i = 0; i < chain.length; i++) {
                chain[i].checkValidity();
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
           // A CertificateException thrown from validateServerChain aborts the TLS handshake.
           validateServerChain(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than null, so code that iterates the accepted issuers
            // sees none.
            return new X509Certificate[0];
        }
    };


    /**
     * 安全的hostname验证
     */
    public static HostnameVerifier SafeHostnameVerifier = new HostnameVerifier() {

        // 只验证信任的域名
        private final Set<String> allowedHosts = new HashSet<>(Arrays.asList(
                "studyhub.example", "studyhub-alt.example", "learnsite.example", "learnsite-alt.example",
                "mediahost.example", "coursebase.example", "coursebase-alt.example", "jalsavel.cn","tencentcloudapi.com"));

        /**
         * 验证主机名是否允许
         * @param hostname  待验证的主机名
         * @return
         */
        private boolean isAllowedHost(String hostname) {
            // An exact match comes first, and it is case-sensitive. "learnsite.example" passes
            // here while "LearnSite.example" fails, because neither HashSet.contains nor endsWith
            // ignores case.
            if (allowedHosts.contains(hostname)) {
                return true;
            }
            // 检查hostname是否是允许主机名的子域名
            for (String allowedHost : allowedHosts) {
                // The leading dot keeps suffix matching on label boundaries.
                // "api.learnsite.example" passes, but "xlearnsite.example" does not, although it
                // ends with "learnsite.example".
                if (hostname.endsWith("." + allowedHost)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            // Nulls are refused first, since isAllowedHost would throw on a null hostname.
            if (hostname == null || sslSession == null) {
                return false;
            }
            if (!isAllowedHost(hostname)) {
                return false;
            }
            // 额外的验证 - 确认证书属于主机名
            try {
                // 使用默认的 HostnameVerifier 验证 SSL 证书的主机名与连接的主机名是否匹配
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
            } catch (Exception e) {
                // Any exception from the default verifier counts as a mismatch. verify therefore
                // never throws and returns true only when both the list check and the certificate
                // check pass.
                return false;
            }
        }

    };
    
    /**
     * Holds the two results of createSslParams. trustManager is the very object passed to
     * SSLContext.init, as trustManagers[0].
     */
    public static class SSLParams {
    	public SSLSocketFactory sSLSocketFactory;
    	public X509TrustManager trustManager;
	}

    /**
     * 从给定的信任管理器中找到第一个X509TrustManager
     * @param trustManagers
     * @return
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null when there is none.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     *  封装SSLSocketFactory创建逻辑
     * @param trustManager
     * @param keyInputStream 包含客户端证书和其密钥的BKS密钥库流。
     * @param password  用于解密 keyInputStream 的密码（如果适用）。
     * @param trustedChallengeInputStreams  一系列包含受信任证书的输入流，用于建立服务器信任链。
     * @return
     */
    private static SSLParams createSslParams(X509TrustManager trustManager, InputStream keyInputStream, String password, InputStream... trustedChallengeInputStreams) {
        // Trust is chosen in this order: an explicit trustManager first, then managers built from
        // the certificate streams, then UnSafeTrustManager. If loading the streams fails, an
        // exception is thrown rather than falling back.
        SSLParams sslParams = new SSLParams();
        try {
            // 加载密钥管理器
            KeyManager[] keyManagers = loadKeyManagers(keyInputStream, password);

            // 加载信任管理器
            TrustManager[] tempTrustManagers = loadTrustManagers(trustedChallengeInputStreams);

            // 如果提供了特定的 X509TrustManager 实例，则使用它，否则尝试从加载的 TrustManager 中找到一个
            TrustManager[] trustManagers;
            // Worked cases: getSslSocketFactory() calls createSslParams(null, null, null), so the
            // varargs array is empty, loadTrustManagers returns null and UnSafeTrustManager is
            // chosen. getSslSocketFactory(manager) with a non-null manager skips the stream branch
            // entirely.
            if (trustManager != null) {
                // 如果不为空，则使用该验证器来验证所有的证书
                trustManagers = new TrustManager[]{trustManager};
            } else if (tempTrustManagers != null) {
                // 如果指定了信任证书，则使用第一个X509TrustManager类型的信任管理器
                trustManager = findX509TrustManager(tempTrustManagers);
                // Only the first X509TrustManager from the factory is kept; any other managers it
                // returned are dropped.
                trustManagers = new TrustManager[]{trustManager};
            } else {
                // 如果没有指定任何信任证书，则使用公钥固定的信任管理器
                trustManagers = new TrustManager[]{UnSafeTrustManager};
            }
            // 使用TLS安全套接字协议生成一个SSL上下文（SSLContext）。
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // 初始化安全套接字协议
            sslContext.init(keyManagers, trustManagers, null);
            // 通过SSL上下文（SSLContext）获取SSL Socket工厂，用于创建 SSLSocket
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            // Each branch above builds a one-element array, so this is always the single manager
            // the context was built with.
            sslParams.trustManager = (X509TrustManager) trustManagers[0];

            return sslParams;
        } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions are rethrown as AssertionError, an Error. The
            // getSslSocketFactory methods declare nothing, and callers that catch Exception will
            // not catch these.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }


    private static KeyManager[] loadKeyManagers(InputStream keyStoreStream, String keyStorePassword) {
        // Client authentication is opt-in. Both a stream and a password are required, otherwise
        // null is returned and SSLContext.init gets null key managers.
        if (keyStoreStream == null || keyStorePassword == null) {
            return null;
        }
        try {
            // BKS is the Bouncy Castle keystore type available on Android. The same password
            // unlocks the store and its private keys.
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(keyStoreStream, keyStorePassword.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, keyStorePassword.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            // A load failure such as a wrong password or format is only logged. The method returns
            // null, so the context is built without client keys from this stream instead of
            // failing here.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过传入的证书流加载信任管理器
     * @param certificates
     * @return
     */
    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        // 没有指定任何信任证书时返回null
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            // 生成证书工厂，用于创建 X509 证书实例
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The default keystore type serves only as an in-memory container; nothing is read
            // from or written to storage.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // 初始化空密钥库
            keyStore.load(null);
            // Aliases are "0", "1", and so on, in stream order. Each stream is closed after it is
            // parsed. If any one certificate fails, an exception is thrown.
            int index = 0;
            for (InputStream certificate : certificates) {
                // 将证书存储到密钥库中
                // 其中 Integer.toString(index++) 用于为每个证书生成一个别名
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                // 关闭证书输入流
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The factory is initialized from this keystore alone, so only the supplied
            // certificates act as trust anchors; system CAs are not included.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // 初始化信任管理器
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            // Unlike loadKeyManagers, a failure here is rethrown unchecked, so a bad trust
            // certificate stops factory creation.
            throw new IllegalStateException("Failed to load trusted certificates", e);
        }
    }


    /**
     * 获取使用公钥固定信任管理器的SSLSocket工厂
     *
     * @return SSLParams包含SSLSocketFactory和X509TrustManager
     */
    public static SSLParams getSslSocketFactory() {
        return createSslParams(null, null, null);
    }

    /**
     * 创建使用指定X509TrustManager的SSLSocketFactory的SSLParams
     *
     * @param trustManager 用户提供的X509TrustManager
     * @return SSLParams实例
     */
    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        // A null trustManager falls through to the stream branch and, with no streams, to
        // UnSafeTrustManager.
        return createSslParams(trustManager, null, null);
    }

    /**
     * 创建使用提供的信任证书输入流的SSLSocketFactory的SSLParams
     *
     * @param trustedChallengeInputStreams 用于验证服务器证书的一个或多个信任证书输入流
     * @return SSLParams实例
     */
    public static SSLParams getSslSocketFactory(InputStream... trustedChallengeInputStreams) {
        // A call with no arguments resolves to the no-argument overload. An explicit empty array
        // also ends at UnSafeTrustManager.
        return createSslParams(null, null, null, trustedChallengeInputStreams);
    }

    /**
     * 创建使用指定密钥库和密码的SSLSocketFactory的SSLParams
     *
     * @param keyInputStream 密钥库输入流
     * @param password 密钥库密码
     * @param certificates 一个或多个证书输入流
     * @return SSLParams实例
     */
    public static SSLParams getSslSocketFactory(InputStream keyInputStream, String password, InputStream... certificates) {
        // Client keys are used only when both keyInputStream and password are non-null. Any given
        // certificates replace UnSafeTrustManager as the trust source.
        return createSslParams(null, keyInputStream, password, certificates);
    }

    /**
     * 创建使用指定密钥库和X509TrustManager的SSLSocketFactory的SSLParams
     *
     * @param keyInputStream 密钥库输入流
     * @param password 密钥库密码
     * @param trustManager 用户提供的X509TrustManager
     * @return SSLParams实例
     */
    public static SSLParams getSslSocketFactory(InputStream keyInputStream, String password, X509TrustManager trustManager) {
        // A non-null trustManager takes precedence over UnSafeTrustManager. With null, no
        // certificate streams are passed, so UnSafeTrustManager is used.
        return createSslParams(trustManager, keyInputStream, password);
    }

}
