// Stand-in for the app servers' mutations: each one changes the stub server's Store and answers
// from it. Mutations the app only reports to the server (records, feedback, questionnaires, ...)
// are kept in the "records" table and answered with their id.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Mutations {
    /** A refused mutation; its message becomes errors[0].message, or with a code "custom_error_go" with extensions {code, detail}. */
    static final class Fail extends RuntimeException {
        final Long code;

        Fail(String message) {
            this(message, null);
        }

        Fail(String message, Long code) {
            super(message);
            this.code = code;
        }
    }

    private Mutations() {
    }

    static Object run(Store s, String f, Map<String, Object> a, Map<String, Object> me) {
        switch (f) {
            case "createUserToken": {
                Map<String, Object> u = find(s, "users", "mobile", a.get("username"));
                if (u == null) u = find(s, "users", "name", a.get("username"));
                if (u == null || !Store.same(u.get("password"), a.get("password"))
                        || (a.get("role") != null && !Store.same(u.get("role"), a.get("role")))) {
                    throw new Fail("账号或密码错误");
                }
                return login(s, u);
            }
            case "sendMobileCode": {
                String code = s.newSmsCode();
                s.smsCodes.put(str(a.get("mobile")), code);
                System.out.println("[stub-server] SMS code for " + a.get("mobile") + " (" + a.get("type") + "): " + code);
                return map("message", "sent", "signature", a.get("type"));
            }
            case "checkSMSCode": {
                checkCode(s, a, false);
                Map<String, Object> u = find(s, "users", "mobile", a.get("mobile"));
                List<?> kids = u == null ? null : (List<?>) ((Map<String, Object>) u.get("profile")).get("children");
                return map("message", "ok", "toBindChild", kids == null || kids.isEmpty());
            }
            case "resetUserPassword": {
                checkCode(s, a, true);
                Map<String, Object> u = find(s, "users", "mobile", a.get("mobile"));
                if (u == null) throw new Fail("该手机号未注册");
                u.put("password", a.get("password"));
                return map("message", "ok");
            }
            case "changePasswordAndLogin": {
                checkCode(s, a, true);
                Map<String, Object> u = find(s, "users", "mobile", a.get("mobile"));
                if (u == null) {
                    u = map("id", s.newId(), "role", "parent", "mobile", a.get("mobile"), "name", a.get("mobile"),
                            "nickname", a.get("mobile"), "created_at", Store.now(), "relations", new ArrayList<>(),
                            "profile", map("__typename", "ParentProfile", "children", new ArrayList<>()));
                    s.table("users").add(u);
                }
                u.put("password", a.get("password"));
                Map<String, Object> kid = null;
                if (a.get("rise_id") != null) kid = student(s, a.get("rise_id"), a.get("user_name"));
                if (a.get("child") instanceof Map) {
                    kid = new LinkedHashMap<>((Map<String, Object>) a.get("child")); // name, age, position
                    kid.put("id", s.newId());
                    kid.put("role", "student");
                    kid.put("rise_id", kid.get("id"));
                    kid.put("profile", map("__typename", "StudentProfile", "child_id", kid.get("id"), "is_no_class", true, "changeRelationType", 0L)); // its homework counts are its own; in no class yet
                    s.table("users").add(kid);
                }
                if (kid != null) link(u, kid, true);
                return login(s, u);
            }
            case "checkBindChildRiseId":
                student(s, a.get("rise_id"), a.get("user_name"));
                return map("message", "ok");
            case "bindChildRiseId":
                link(me(me), student(s, a.get("rise_id"), a.get("user_name")), true);
                return me;
            case "changeRelation": {
                Map<String, Object> kid = find(s, "users", "id", a.get("user_id"));
                if (kid == null || !((List<Object>) me(me).get("relations")).contains("@users#" + kid.get("id"))) {
                    throw new Fail("没有这个孩子");
                }
                link(me, kid, Store.same(a.get("change_type"), 2));
                return me;
            }
            case "logout": {
                checkCode(s, map("mobile", me(me).get("mobile"), "code", a.get("code")), true);
                s.table("users").remove(me);
                s.sessions.values().removeIf(u -> u == me);
                return map("status", true);
            }
            case "updateUserPassword":
                if (!Store.same(me(me).get("password"), a.get("old_password"))) throw new Fail("原密码错误");
                me.put("password", a.get("password"));
                return me;
            case "updateUserProfile": {
                Map<String, Object> u = a.get("id") == null ? me(me) : find(s, "users", "id", a.get("id"));
                if (u == null) throw new Fail("没有这个用户");
                Object avatar = a.get("avatar") == null ? null : "$host/" + a.get("avatar"); // an upload key: answered as the upload host's address
                u.put("avatar", avatar);
                u.put("avatar_original", avatar);
                return u;
            }
            case "updateUserSetting": {
                Map<String, Object> setting = (Map<String, Object>) me(me).computeIfAbsent("setting", k -> new LinkedHashMap<>());
                Map<String, Object> at = str(a.get("category")).equals("privacy") ? setting
                        : (Map<String, Object>) setting.computeIfAbsent(str(a.get("category")), k -> new LinkedHashMap<>());
                at.put(str(a.get("key")), a.get("value"));
                return setting;
            }
            case "saveOrder": { // id: the course's, or the ids of its chosen instalments joined with ", "
                Map<String, Object> course = find(s, "courses", "id", a.get("id"));
                List<String> instalments = List.of(str(a.get("id")).split(",\\s*"));
                for (Object o : s.table("courses")) {
                    for (Object p : (List<Object>) ((Map<String, Object>) o).get("computed_price")) {
                        if (instalments.contains(str(((Map<String, Object>) p).get("id")))) course = (Map<String, Object>) o;
                    }
                }
                if (course == null) throw new Fail("课程不存在");
                Map<String, Object> order = offer(s, course.get("classTypeId"), a.get("child_id"), a.get("coupon_id"));
                String id = "O" + s.newId();
                for (Object p : (List<Object>) order.get("computed_price")) ((Map<String, Object>) p).put("order_id", id);
                List<Object> nums = new ArrayList<>(); // the chosen instalments' numbers, "1, 2": a list, as the seed's orders keep it
                for (String n : str(a.get("installmentNum")).split(",\\s*")) if (n.matches("\\d+")) nums.add(Long.valueOf(n));
                order.putAll(map("id", id, "_id", id, "course_id", course.get("id"), "child_id", a.get("child_id"),
                        "order_status", new ArrayList<>(List.of("TOBEPAID")), "filter", "TOBEPAID", "coupon_id", a.get("coupon_id"), "installmentNum", nums,
                        "total", a.get("total"), "discount", order.get("sumDiscountAmt"), "amount", order.get("sumPayableAmt"),
                        "paymentPlan", a.get("paymentPlan"), "comment", a.get("comment"), "created_at", Store.now()));
                order.putAll(payPages(id));
                order.put("detail", List.of(map("paymentPlanId", 1L, "planDetail", new LinkedHashMap<>(order))));
                s.table("orders").add(order);
                return map("id", order.get("id"), "code", "1", "message", "ok");
            }
            case "checkOrder": {
                Map<String, Object> order = find(s, "orders", "id", a.get("id"));
                if (order == null) return map("id", a.get("id"), "code", "0", "message", "订单不存在");
                order.put("coupon_id", a.get("couponIds"));
                order.put("paymentPlan", a.get("paymentPlan"));
                return map("id", order.get("id"), "code", "1", "message", "ok");
            }
            case "orderPay":
            case "CreatePayMsgMutation": {
                // Payment itself is the billing stand-in's job and it answers unpaid, so an order
                // stays TOBEPAID: "10" = payable (with a pay payload and the UnionPay trade number tn), "20" = already paid.
                Map<String, Object> order = find(s, "orders", "id", a.get("id"));
                if (order == null) throw new Fail("订单不存在");
                boolean paid = !"TOBEPAID".equals(order.get("filter"));
                order.put("paytype", a.get("paytype"));
                return map("num", 1L, "code", paid ? "20" : "10", "message", paid ? "已支付" : "待支付",
                        "orderpay", paid ? null : "{\"order_id\":\"" + order.get("id") + "\",\"paytype\":\"" + a.get("paytype") + "\",\"tn\":\"TN" + s.newId() + "\"}");
            }
            case "orderInvoice": { // keeps the application as the order's invoice record, now being invoiced
                Map<String, Object> info = null;
                for (Object o : (List<Object>) s.query.get("orderInvoiceInfo")) {
                    if (Store.same(((Map<String, Object>) o).get("order_id"), a.get("order_id"))) info = (Map<String, Object>) o;
                }
                if (info == null) throw new Fail("该订单不可开票");
                info.putAll(map("purchaser_name", a.get("purchaser_name"), "email", a.get("email"), "invoice_status", "INVOICING",
                        "application_date", String.valueOf(System.currentTimeMillis())));
                ((List<Object>) info.computeIfAbsent("invoice_record", k -> new ArrayList<>())).add(map("sub_invoice_status", "INVOICING",
                        "sub_invoice_amt", info.get("amount"), "sub_invoice_date", Store.now(), "sub_invoice_type", info.get("type"),
                        "sub_remarks", "", "sub_email", a.get("email"), "sub_purchaser_name", a.get("purchaser_name"),
                        "sub_goods_or_taxable_services", info.get("goods_or_taxable_services")));
                invoicing(find(s, "orders", "id", a.get("order_id")));
                return map("code", 200L);
            }
            case "trialBuy": { // a child receives a trial once: a repeat answers with no order to pay
                if (s.hasTrialOrder(a.get("student_id"), a.get("trial_id"))) return map("order_id", null);
                Map<String, Object> trial = null;
                for (Object t : (List<Object>) ((Map<String, Object>) s.query.get("recommendCollect")).get("trial_list")) {
                    if (Store.same(((Map<String, Object>) t).get("_id"), a.get("trial_id"))) trial = (Map<String, Object>) t;
                }
                Map<String, Object> kid = find(s, "users", "id", a.get("student_id"));
                if (trial == null) throw new Fail("体验课不存在");
                String id = "O" + s.newId(), price = new BigDecimal(str(trial.get("price_sell"))).setScale(2, RoundingMode.HALF_UP).toPlainString();
                Map<String, Object> order = map("id", id, "_id", id, "child_id", a.get("student_id"), "trial_id", a.get("trial_id"), // a row of 我的订单, as the seed's orders
                        "child_name", kid == null ? null : kid.get("name"), "child_avatar", kid == null ? null : kid.get("avatar"), "orderType", "normal",
                        "order_status", new ArrayList<>(List.of("TOBEPAID")), "filter", "TOBEPAID", "created_at", Store.now(), "order_title", trial.get("title"),
                        "total", price, "discount", "0.00", "amount", price);
                Map<String, Object> course = (Map<String, Object>) s.table("courses").get(0); // paid the ways courses are, on its own pay pages
                Map<String, Object> plan = map("_id", id, "order_title", trial.get("title"), "paytypelist", course.get("paytypelist"), "mini_app_id", course.get("mini_app_id"));
                plan.putAll(payPages(id));
                order.put("detail", List.of(map("paymentPlanId", 1L, "planDetail", plan)));
                s.table("orders").add(order);
                return map("order_id", order.get("id"));
            }
            case "feedLike": {
                Map<String, Object> feed = find(s, "feeds", "id", a.get("id"));
                if (feed == null) throw new Fail("动态不存在");
                List<Object> likes = (List<Object>) feed.computeIfAbsent("likes", k -> new ArrayList<>());
                String ref = "@users#" + me(me).get("id");
                likes.remove(ref);
                if (!Boolean.TRUE.equals(a.get("undo"))) likes.add(0, ref);
                return map("id", feed.get("id"), "liked", likes.contains(ref), "likesCount", (long) likes.size());
            }
            case "createFeedComment": {
                Map<String, Object> in = (Map<String, Object>) a.get("feedcomment");
                Map<String, Object> feed = in == null ? null : find(s, "feeds", "id", in.get("fid"));
                Map<String, Object> to = null; // the comment replied to, whose author the reply names
                for (Object o : in == null || in.get("reply_to") == null ? List.of() : s.table("feeds")) { // a reply names only the comment
                    List<Object> cs = (List<Object>) ((Map<String, Object>) o).get("comments");
                    for (Object r : cs == null ? List.of() : cs) if (Store.same(((Map<String, Object>) r).get("id"), in.get("reply_to"))) { feed = (Map<String, Object>) o; to = (Map<String, Object>) r; }
                }
                if (feed == null) throw new Fail("动态不存在");
                Map<String, Object> c = map("id", "C" + s.newId(), "content", in.get("content"), "created_at", Store.now(),
                        "author", "@users#" + me(me).get("id"),
                        "replyauthor", to == null ? null : to.get("author"));
                ((List<Object>) feed.computeIfAbsent("comments", k -> new ArrayList<>())).add(c);
                return s.deref(c, me);
            }
            case "deleteFeedComment": {
                for (Object feed : s.table("feeds")) {
                    List<Object> cs = (List<Object>) ((Map<String, Object>) feed).get("comments");
                    if (cs != null && cs.removeIf(c -> Store.same(((Map<String, Object>) c).get("id"), a.get("id")))) {
                        return map("id", a.get("id"));
                    }
                }
                throw new Fail("评论不存在");
            }
            case "updateCommentTeacher": { // marks each rated teacher's comment as given, so the page offers UPDATE next
                Map<String, Object> in = (Map<String, Object>) a.get("commentInput");
                for (Object o : (List<Object>) in.get("comment")) {
                    Map<String, Object> c = (Map<String, Object>) o;
                    Map<String, Object> teacher = Store.byId((List<Object>) s.query.get("users"), c.get("teacher_id"));
                    if (teacher == null) throw new Fail("老师不存在");
                    Map<String, Object> ct = (Map<String, Object>) teacher.get("comment_teacher");
                    List<String> chosen = List.of(str(c.get("tags")).split(","));
                    for (Object t : (List<Object>) ct.get("tags")) {
                        ((Map<String, Object>) t).put("status", chosen.contains(str(((Map<String, Object>) t).get("id"))));
                    }
                    ct.put("content", c.get("content"));
                    ct.put("satisfactions", str(c.get("satisfactions")).matches("\\d+") ? Long.parseLong(str(c.get("satisfactions"))) : 0L);
                    ct.put("status", "UPDATE");
                }
                return map("code", 200L, "message", "ok");
            }
            case "taskCommit": {
                Map<String, Object> job = find(s, "userJobs", "id", a.get("id"));
                if (job == null) throw new Fail("作业不存在");
                if (Boolean.TRUE.equals(job.get("withdrawn"))) throw new Fail("作业已撤回", 2002L);
                Map<String, Object> sub = null;
                for (Object t : (List<Object>) ((Map<String, Object>) job.get("job")).get("tasks")) {
                    for (Object st : (List<Object>) ((Map<String, Object>) t).get("sub_tasks")) {
                        if (Store.same(((Map<String, Object>) st).get("sub_id"), a.get("sub_id"))) sub = (Map<String, Object>) st;
                    }
                }
                if (sub == null) throw new Fail("子任务不存在");
                Object content = a.get("content"); // images come as upload keys "k1,k2,", a voice as JSON with its key as "url": kept as the upload host's addresses
                if ("IMAGE".equals(a.get("type")) && s.base != null) content = java.util.Arrays.stream(str(content).split(","))
                        .filter(k -> !k.isEmpty()).map(k -> s.base + k).collect(java.util.stream.Collectors.joining(","));
                Map<String, Object> voice = "VOICE".equals(a.get("type")) && s.base != null ? (Map<String, Object>) Store.json(str(content)) : null;
                if (voice != null) { voice.put("url", s.base + voice.get("url")); content = StubServer.toJson(voice); }
                ((List<Object>) sub.computeIfAbsent("history_commits", k -> new ArrayList<>()))
                        .add(0, map("content", content, "type", a.get("type"), "submitted_at", Store.now()));
                sub.put("finished", true);
                sub.put("status", "submitted");
                job.put("status", "submitted");
                job.put("finished_at", Store.now());
                return map("code", 200L, "message", "ok", "data", List.of("true"));
            }
            case "BookingCourse": {
                Map<String, Object> lesson = find(s, "publicLessons", "id", a.get("lesson_id"));
                if (lesson == null) throw new Fail("课程不存在");
                if (!Boolean.TRUE.equals(lesson.get("is_booked"))) {
                    lesson.put("is_booked", true);
                    lesson.put("have_booked_num", ((Number) lesson.getOrDefault("have_booked_num", 0L)).longValue() + 1);
                }
                return "预约成功";
            }
            case "UpdateMessageRead": { // ids joined with commas
                int n = 0;
                for (String id : str(a.get("id")).split(",")) {
                    Map<String, Object> notice = find(s, "notices", "id", id.trim());
                    if (notice != null) {
                        notice.put("is_read", 1L);
                        n++;
                    }
                }
                return n == 0 ? "not found" : "ok";
            }
            case "CleanMessage":
                s.table("notices").clear();
                return "ok";
            case "AttendanceAppealParentMutation": {
                Object appeal = null;
                for (Object o : (List<Object>) s.query.get("ParentAppealList")) {
                    if (Store.same(((Map<String, Object>) o).get("notice_id"), a.get("notice_id"))) appeal = o;
                }
                if (appeal == null) throw new Fail("没有这条考勤记录");
                ((Map<String, Object>) appeal).put("opera_status", 1L);
                ((Map<String, Object>) appeal).put("flag", List.of("NEW", "OLD")); // waits for the teacher on the current list, and is in the history
                ((Map<String, Object>) appeal).put("show_status", 3L); // 已申诉-等待老师处理
                return map("code", 200L, "message", "申诉已提交");
            }
            case "changeMobile":
                checkCode(s, a, true);
                me(me).put("mobile", a.get("mobile"));
                return me;
            case "createUfileToken": {
                String token = "UCloud " + s.newToken();
                s.uploadTokens.put(str(a.get("key")), token); // the bucket is the upload host's name
                return token;
            }
            default: {
                Map<String, Object> rec = new LinkedHashMap<>(a);
                rec.put("id", s.newId());
                rec.put("mutation", f);
                rec.put("user_id", me == null ? null : me.get("id"));
                s.table("records").add(rec);
                return map("id", rec.get("id"), "code", 200L, "message", "ok", "msg", "ok");
            }
        }
    }

    /**
     * A course offered to a child (courseHighInfo by classTypeId, and the order saveOrder makes of it): the course with the
     * child's name, the coupons of couponIds (joined with commas) and their discount taken off its first unpaid instalment.
     */
    static Map<String, Object> offer(Store s, Object classTypeId, Object childId, Object couponIds) {
        Map<String, Object> course = find(s, "courses", "classTypeId", classTypeId);
        if (course == null) return null;
        Map<String, Object> kid = find(s, "users", "id", childId), o = new LinkedHashMap<>(course);
        o.putAll(map("child_id", childId, "child_name", kid == null ? null : kid.get("name"), "child_avatar", kid == null ? null : kid.get("avatar"),
                "child_gender", kid == null ? null : kid.get("gender"), "coupon", new ArrayList<>(), "computed_price", new ArrayList<>()));
        BigDecimal total = new BigDecimal(str(course.get("sumTotalAmt"))), off = BigDecimal.ZERO;
        for (String id : str(couponIds).split(",")) {
            Map<String, Object> c = find(s, "coupons", "couponId", id.trim());
            if (c == null) continue;
            ((List<Object>) o.get("coupon")).add(c);
            off = off.add(discount(c, total.subtract(off)));
        }
        String discount = off.setScale(2, RoundingMode.HALF_UP).toPlainString();
        boolean taken = false;
        for (Object p : (List<Object>) course.get("computed_price")) {
            Map<String, Object> price = new LinkedHashMap<>((Map<String, Object>) p);
            if (!taken && "TOBEPAID".equals(price.get("order_status"))) {
                taken = true;
                price.put("discountAmt", discount);
                price.put("payableAmt", new BigDecimal(str(price.get("payableAmt"))).subtract(off).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            ((List<Object>) o.get("computed_price")).add(price);
        }
        o.put("sumDiscountAmt", discount);
        o.put("sumPayableAmt", total.subtract(off).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    /** An unpaid order's own pay pages (its mini program page and H5 page), in the seed's unpaid order's form. */
    private static Map<String, Object> payPages(String id) {
        return map("mini_jump_url", "pages/pay/index?order_id=" + id, "h5_jump_url", "https://pay.stub.local/h5/" + id);
    }

    /** What coupon c takes off a price: its amount, or for a ratio coupon (discountRatio in tenths paid, 9.5 is 95%) the rest of the price. */
    static BigDecimal discount(Map<String, Object> c, BigDecimal price) {
        return Store.same(c.get("discountType"), 1) ? new BigDecimal(str(c.get("discountAmt")))
                : price.multiply(BigDecimal.ONE.subtract(new BigDecimal(str(c.get("discountRatio"))).movePointLeft(1)));
    }

    /** The coupons offered for an order of a price (couponList(price)): each with discountAmt, what it takes off that price. */
    static List<Object> priced(List<Object> coupons, Object price) {
        List<Object> out = new ArrayList<>();
        for (Object o : coupons) {
            Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
            c.put("discountAmt", discount(c, new BigDecimal(str(price))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            out.add(c);
        }
        return out;
    }

    private static Map<String, Object> login(Store s, Map<String, Object> u) {
        String token = s.newToken();
        u.put("token", map("token", token, "expired_at", "2099-12-31 00:00:00", "refresh_expired_at", "2099-12-31 00:00:00"));
        s.sessions.put(token, u);
        return u;
    }

    /** Links (or unlinks) a child to a parent: children holds the linked, relations all ever linked. */
    private static void link(Map<String, Object> parent, Map<String, Object> kid, boolean on) {
        String ref = "@users#" + kid.get("id");
        List<Object> children = (List<Object>) ((Map<String, Object>) parent.get("profile")).computeIfAbsent("children", k -> new ArrayList<>());
        List<Object> relations = (List<Object>) parent.computeIfAbsent("relations", k -> new ArrayList<>());
        children.remove(ref);
        if (on) children.add(ref);
        if (!relations.contains(ref)) relations.add(ref);
        ((Map<String, Object>) kid.computeIfAbsent("profile", k -> map("__typename", "StudentProfile"))).put("changeRelationType", on ? 0L : 1L);
    }

    /** Marks every invoice_status of an order (its price plans) as being invoiced. */
    private static void invoicing(Object v) {
        if (v instanceof Map) {
            if (((Map<String, Object>) v).containsKey("invoice_status")) ((Map<String, Object>) v).put("invoice_status", "INVOICING");
            ((Map<String, Object>) v).values().forEach(Mutations::invoicing);
        } else if (v instanceof List) {
            ((List<Object>) v).forEach(Mutations::invoicing);
        }
    }

    private static Map<String, Object> student(Store s, Object riseId, Object name) {
        for (Object o : s.table("users")) {
            Map<String, Object> u = (Map<String, Object>) o;
            if ("student".equals(u.get("role")) && Store.same(u.get("rise_id"), riseId) && (name == null || Store.same(u.get("name"), name))) return u;
        }
        throw new Fail("学号与姓名不匹配");
    }

    private static void checkCode(Store s, Map<String, Object> a, boolean use) {
        String want = s.smsCodes.get(str(a.get("mobile")));
        if (want == null || !want.equals(str(a.get("code")))) throw new Fail("验证码错误");
        if (use) s.smsCodes.remove(str(a.get("mobile")));
    }

    private static Map<String, Object> me(Map<String, Object> me) {
        if (me == null) throw new Fail("请先登录");
        return me;
    }

    private static Map<String, Object> find(Store s, String table, String key, Object value) {
        for (Object o : s.table(table)) {
            if (o instanceof Map && Store.same(((Map<String, Object>) o).get(key), value)) return (Map<String, Object>) o;
        }
        return null;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
