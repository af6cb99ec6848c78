// Part of the stand-in backend (see StandInServer): registers every area's endpoints.
package standin;

final class Routes {
    private Routes() {
    }

    static void registerAll(StandInServer server) {
        StartRoutes.register(server);
        AccountRoutes.register(server);
        HomeRoutes.register(server);
        CourseRoutes.register(server);
        PayRoutes.register(server);
        LiveRoutes.register(server);
        TestRoutes.register(server);
        ClassRoutes.register(server);
        CommunityRoutes.register(server);
        CydkRoutes.register(server);
        SelfRoutes.register(server);
        GiftRoutes.register(server);
        ChineseRoutes.register(server);
        EnglishRoutes.register(server);
    }
}
