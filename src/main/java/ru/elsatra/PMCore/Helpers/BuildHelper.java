/*
 * Chooses the backend base addresses for this build from a fixed flavour string. Each private flag
 * compares that string against one flavour name, so only the production flag is true and isDev is
 * false. The two public addresses are filled once, when the class is first loaded, by getKabuki
 * and getServer reading those flags.
 */
package ru.elsatra.PMCore.Helpers;

public class BuildHelper {

    private static String stageServer = "https://stage-api-mobile.acquiring.example/";
    private static String prodServer = "https://api-mobile.acquiring.example/";
    private static String betaServer = "https://beta-api-mobile.acquiring.example/";
    private static String kz0Server = "https://kz-0-api-mobile.acquiring.example/";
    private static String mob0Server = "https://mob-0-api-mobile.acquiring.example/";
    private static String testApiMobileServer = "https://test-api-mobile.acquiring.example/";
    private static String bo0Server = "https://bo-0-api-mobile.acquiring.example/";

    private static String kabukiBo0Server = "https://bo-0-kabuki.acquiring.example/";
    private static String kabukiStageServer = "https://stage-kabuki.acquiring.example/";
    private static String kabukiProdServer = "https://kabuki.acquiring.example/";
    private static String kabukiBetaServer = "https://beta-kabuki.acquiring.example/";

    // The server flavour of this build is "srvProd"
    private static final boolean isStage = "srvProd".equals("srvStage");
    private static final boolean isBeta = "srvProd".equals("srvBeta");
    private static final boolean isMob0 = "srvProd".equals("srvMob0");
    private static final boolean isTestApiMobile = "srvProd".equals("srvTestApiMobile");
    private static final boolean isBo0 = "srvProd".equals("srvBo0");
    private static final boolean isKz0 = "srvProd".equals("srvKz0");
    private static final boolean isProd = "srvProd".equals("srvProd");


    public static final boolean isDev = !isProd;
    public static final boolean allowCardReverse = false;

    /**
     * Static initializers run in textual order, so these two fields must stay below the address
     * strings and flags they read, or they would be set from still-null values.
     */
    public static String kabukiServer = getKabuki();

    public static String Server = getServer();

    /**
     * The mob-0, kz-0 and test flavours have no separate address here, so they fall through to the
     * stage address.
     */
    private static String getKabuki() {
        if (isBeta) {
            return kabukiBetaServer;
        } else if (isProd) {
            return kabukiProdServer;
        } else if (isBo0) {
            return kabukiBo0Server;
        } else {
            return kabukiStageServer;
        }
    }

    /**
     * The first true flag in this order wins; a flavour matching none of the flags gets the stage
     * address.
     */
    private static String getServer(){
        if (isBeta)
            return betaServer;
        else if (isProd)
            return prodServer;
        else if (isBo0)
            return bo0Server;
        else if (isMob0)
            return mob0Server;
        else if (isKz0)
            return kz0Server;
        else if (isTestApiMobile)
            return testApiMobileServer;
        else
            return stageServer;
    }
}
