/*
 * Serves the question, chat and assistant paths from per-user records held in one static map keyed
 * by user token, so everything asked, rated or tracked lasts across requests until the process
 * ends. A new question needs a credit left (credits minus questions asked), and credits come only
 * from grantCredits, so a fresh user can ask nothing until a test sets some. A question gets its
 * canned answer, built from the question text and the profile's sun sign, as soon as it is stored.
 * A follow-up is saved unanswered with an expected time one day later. The assistant picks its
 * reply by the Type parameter: day and hour cards from Home, mood logging and analysis, yes-or-no
 * and choice picks from the number sent, and a three-statement chart quiz whose answers are kept
 * per profile button.
 */
package com.talledor.standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ask-a-question, the AI chat and the assistant. No astrologer or language model stands behind
 * this stand-in: an answer is plain text made from the question, its category and the profile's
 * sun sign. A question is answered when it is stored; a follow-up waits a day for its answer.
 * Question credits are bought through the store, which answers unpaid here, so every user has
 * none unless a test grants some with {@link #grantCredits}.
 */
public final class Ask {

  /** The categories the question screen offers, each with its colours and a suggestion. */
  private static final String[][] CATEGORIES = {
      {"CAREER", "Career", "F5A623", "F76B1C", "Will my work move forward this year, as a %s?"},
      {"LOVE", "Love", "E94E77", "C0266A", "When will love find me, as a %s?"},
      {"HEALTH", "Health", "4CAF50", "2E7D32", "What should a %s watch for in health?"},
      {"MONEY", "Money", "4A90E2", "1D5FB4", "Is this a good year for a %s to save?"}};
  private static final String[][] MOODS = {{"HAPPY", "Happy"}, {"CALM", "Calm"},
      {"ANXIOUS", "Anxious"}, {"SAD", "Sad"}, {"ANGRY", "Angry"}, {"TIRED", "Tired"}};
  private static final String[] QUIZ = {"%s, you finish what you start, even when it is slow.",
      "%s, you prefer a few close friends to a crowd.",
      "%s, you decide with your heart before your head."};

  /** What one user has asked, bought and told the assistant. */
  private static final class Asker {
    int credits;
    final List<Map<String, String>> questions = new ArrayList<>();
    final List<Map<String, String>> moods = new ArrayList<>();
    final Map<String, List<String>> quiz = new LinkedHashMap<>();
  }

  private static final Map<String, Asker> ASKERS = new ConcurrentHashMap<>();

  private Ask() {}

  /** A test's own call: the user of this token holds the given question credits, as if bought. */
  public static void grantCredits(String userToken, int credits) {
    ASKERS.computeIfAbsent(userToken, t -> new Asker()).credits = credits;
  }

  static void register(BackendStandIn server, Store store) {
    server.route("chatbot/getaskquestionlandingpage", request -> landing(store, request));
    server.route("chatbot/getaskquestions", request -> questions(store, request));
    server.route("chatbot/getaskquestionsstore", request -> storeQuestion(store, request));
    server.route("chatbot/getaskquestionsnotification", request -> history(store, request));
    server.route("chatbot/getaskquestionsdetails", request -> details(store, request));
    server.route("chatbot/getaskquestionlog", request -> Routes.answer(request,
        Map.of("SuccessFlag", "Y", "QuestionId", request.param("QuestionId", ""))));
    server.route("chatbot/getchatapi", request -> {
      String question = request.param("Question", "");
      Map<String, String> profile = master(store.user(request));
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", Map.of(
          "Question", question, "Answer", answer(profile, "", question))));
    });
    server.route("aura/getauratrigger", request -> assistant(store, request));
    server.route("aura/listemoticons", request -> moods(store, request));
    server.route("aura/getmoodanalysis", request -> moodAnalysis(store, request));
  }

  private static Asker asker(Store.User user) {
    return ASKERS.computeIfAbsent(user.token, t -> new Asker());
  }

  private static Map<String, String> master(Store.User user) {
    return user.profiles.getOrDefault(user.masterProfileId, Map.of());
  }

  private static String sign(Map<String, String> profile) {
    String sign = Routes.sign(profile.getOrDefault("DateOfBirth", ""));
    return sign.isEmpty() ? "seeker" : sign;
  }

  /** The plain answer the stand-in gives: the question read back with the profile's sign. */
  private static String answer(Map<String, String> profile, String category, String question) {
    String name = profile.getOrDefault("ProfileName", "");
    return (name.isEmpty() ? "" : name + ", ") + "you asked" + (category.isEmpty() ? ""
        : " about " + category.toLowerCase(Locale.ENGLISH)) + ": \"" + question + "\". As a "
        + sign(profile) + ", take it one step at a time; the weeks ahead favour patience.";
  }

  private static Map<String, Object> landing(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Map<String, String> profile = master(user);
    List<Map<String, Object>> steps = new ArrayList<>();
    for (String step : new String[] {"Write your question in your own words.",
        "Pick who the question is for: you or someone in your profiles.",
        "Read the answer for your " + sign(profile) + " chart in your question history."}) {
      steps.add(Map.of("Description", step, "HighlightText", List.of(), "ImagePath", ""));
    }
    // Testimonials are the answers users liked, newest first.
    List<Map<String, Object>> feedback = new ArrayList<>();
    for (Asker asker : ASKERS.values()) {
      for (Map<String, String> question : asker.questions) {
        if ("THUMBS_UP".equals(question.get("FeedbackType"))) {
          feedback.add(0, testimonial("\"" + question.get("Question") + "\"",
              "Liked by " + question.get("ProfileName")));
        }
      }
    }
    if (feedback.isEmpty()) {
      feedback.add(testimonial("No answers rated yet", "Rate an answer to see it here."));
    }
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("TITLE", "Ask an astrologer, " + profile.getOrDefault("ProfileName", ""));
    item.put("BUTTON_TEXT", "Ask a question");
    item.put("BUTTON_COLOR_START", CATEGORIES[0][2]);
    item.put("BUTTON_COLOR_END", CATEGORIES[0][3]);
    item.put("INNER_ITEMS", steps);
    item.put("FEEDBACK_LIST", feedback);
    return Routes.answer(request, Map.of("SuccessFlag", "Y", "Items", List.of(item)));
  }

  private static Map<String, Object> testimonial(String title, String subText) {
    return Map.of("Title", title, "SubText", subText, "TitleHighlightText", List.of(),
        "SubTextHighlightText", List.of(), "TestimonialStartLink", "");
  }

  /** The credits, the unread answers and the totals every question screen shows. */
  private static Map<String, Object> counts(Asker asker) {
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("RemainingPDF", String.valueOf(remaining(asker)));
    details.put("TotalPDF", String.valueOf(asker.credits));
    details.put("NotificationCount", String.valueOf(asker.questions.stream()
        .filter(q -> "Y".equals(q.get("CompletedFlag")) && "N".equals(q.get("UserReadFlag")))
        .count()));
    return details;
  }

  private static int remaining(Asker asker) {
    return Math.max(0, asker.credits - asker.questions.size());
  }

  private static Map<String, Object> questions(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Map<String, String> profile = user.profiles.getOrDefault(
        request.param("ProfileId", ""), master(user));
    List<Map<String, Object>> items = new ArrayList<>();
    for (int i = 0; i < CATEGORIES.length; i++) {
      String[] category = CATEGORIES[i];
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("Type", category[0]);
      item.put("Title", category[1]);
      item.put("ButtonStartColor", category[2]);
      item.put("ButtonEndColor", category[3]);
      item.put("ColorCode", category[2]);
      item.put("Questions", List.of(String.format(category[4], sign(profile)),
          "What does " + LocalDate.now().getYear() + " hold for my " + category[1]
              .toLowerCase(Locale.ENGLISH) + "?"));
      item.put("Position", i);
      String image = "https://media.example/askquestion/" + category[0].toLowerCase(Locale.ENGLISH);
      item.put("Image", image + ".png");
      item.put("ImagePath", image + ".png");
      item.put("SelectedImagePath", image + "_selected.png");
      item.put("BorderImage", image + "_border.png");
      items.add(item);
    }
    Asker asker = asker(user);
    Map<String, Object> details = counts(asker);
    details.put("Items", items);
    int left = remaining(asker);
    details.put("HeaderSection", Map.of(
        "Title", "Ask about your " + sign(profile) + " chart",
        "SubTitle", "You have " + left + (left == 1 ? " credit" : " credits") + " left.",
        "MoreText", "Each question takes one credit and gets one follow-up.",
        "HighlightText", List.of(Map.of("Text", sign(profile), "Link", ""))));
    return Routes.answer(request, details);
  }

  /** One path stores a question, a follow-up (SubQuestion) or feedback (FeedbackType). */
  private static Map<String, Object> storeQuestion(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Asker asker = asker(user);
    String id = request.param("QuestionId", "");
    if (!request.param("FeedbackType", "").isEmpty() || !request.param("SubQuestion", "")
        .isEmpty()) {
      Map<String, String> question = find(asker, id);
      if (question == null) {
        return Routes.failure(request, "No such question.");
      }
      if (!request.param("FeedbackType", "").isEmpty()) {
        boolean remove = "Y".equals(request.param("FeedbackRemoveFlag", "N"));
        question.put("FeedbackType", remove ? "" : request.param("FeedbackType", ""));
        question.put("Feedback", remove ? "" : request.param("Feedback", ""));
      } else if (!question.getOrDefault("SubQuestion", "").isEmpty()) {
        return Routes.failure(request, "This question already has its follow-up.");
      } else {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        question.put("SubQuestion", request.param("SubQuestion", ""));
        question.put("SubPostTime", now.format(Routes.DATE_TIME));
        question.put("AnswerExpectTime", now.plusDays(1).format(Routes.DATE_TIME));
        question.put("CompletedFlag", "N");
      }
      return Routes.answer(request, Map.of("SuccessFlag", "Y", "QuestionId", id));
    }
    String text = request.param("Question", "").trim();
    if (text.isEmpty()) {
      return Routes.failure(request, "The question is empty.");
    }
    if (remaining(asker) <= 0) {
      return Routes.failure(request, "No question credits left.");
    }
    LocalDateTime now = LocalDateTime.now().withNano(0);
    Map<String, String> question = new LinkedHashMap<>();
    question.put("QuestionId", String.valueOf(asker.questions.size() + 1));
    for (String name : new String[] {"ProfileId", "ProfileName", "DateOfBirth", "Place",
        "Latitude", "Longitude", "LocationOffset", "QuestionType", "QuestionCategory"}) {
      question.put(name, request.param(name, ""));
    }
    question.put("Question", text);
    question.put("QuestionPostTime", now.format(Routes.DATE_TIME));
    question.put("AnswerExpectTime", now.format(Routes.DATE_TIME));
    question.put("Answer", answer(question, question.get("QuestionCategory"), text));
    question.put("CompletedFlag", "Y");
    question.put("CompletedDateTime", now.format(Routes.DATE_TIME));
    question.put("UserReadFlag", "N");
    asker.questions.add(0, question);
    user.notify("ASK_QUESTION", "Your question was answered", question.get("ProfileId"),
        question.get("QuestionId"));
    return Routes.answer(request, Map.of("SuccessFlag", "Y",
        "QuestionId", Integer.parseInt(question.get("QuestionId"))));
  }

  private static Map<String, String> find(Asker asker, String id) {
    return asker.questions.stream().filter(q -> q.get("QuestionId").equals(id)).findFirst()
        .orElse(null);
  }

  private static Map<String, Object> history(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Asker asker = asker(user);
    String now = LocalDateTime.now().withNano(0).format(Routes.DATE_TIME);
    List<Map<String, String>> items = new ArrayList<>();
    for (Map<String, String> question : asker.questions) {
      Map<String, String> item = new LinkedHashMap<>(question);
      item.put("CurrentTime", now);
      item.put("DateCreated", question.get("QuestionPostTime"));
      item.put("DateUpdated", question.getOrDefault("SubPostTime",
          question.get("QuestionPostTime")));
      item.put("AnswerReceivedOn", question.get("CompletedDateTime"));
      item.put("UserReadDateTime", "");
      item.put("UserToken", user.token);
      item.putIfAbsent("Feedback", "");
      item.putIfAbsent("FeedbackType", "");
      items.add(item);
    }
    Map<String, Object> details = counts(asker);
    details.put("Items", items);
    String total = String.valueOf(items.size());
    details.put("count", total);
    details.put("total", total);
    details.put("current_page", request.param("Page", "1"));
    details.put("last_page", "1");
    details.put("start", "0");
    details.put("end", total);
    return Routes.answer(request, details);
  }

  private static Map<String, Object> details(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Asker asker = asker(user);
    Map<String, String> question = find(asker, request.param("QuestionId", ""));
    if (question == null) {
      return Routes.failure(request, "No such question.");
    }
    question.put("UserReadFlag", "Y");
    String now = LocalDateTime.now().withNano(0).format(Routes.DATE_TIME);
    List<Map<String, String>> items = new ArrayList<>();
    String followUp = question.getOrDefault("SubQuestion", "");
    if (!followUp.isEmpty()) {
      // The follow-up waits for its answer until the time it is expected.
      items.add(item(question, followUp, "", question.get("SubPostTime"), now));
    }
    items.add(item(question, question.get("Question"), question.get("Answer"),
        question.get("QuestionPostTime"), now));
    Map<String, Object> details = counts(asker);
    details.put("Items", items);
    details.put("FollowupQuestionFlag", followUp.isEmpty() ? "Y" : "N");
    details.put("FollowupQuestionButtonText", "Ask a follow-up");
    details.put("FollowupQuestionPurchaseFlag", "N");
    details.put("ShowFeedbackOption", "Y");
    return Routes.answer(request, details);
  }

  private static Map<String, String> item(Map<String, String> question, String text,
      String answer, String posted, String now) {
    Map<String, String> item = new LinkedHashMap<>();
    item.put("QuestionId", question.get("QuestionId"));
    item.put("Question", text);
    item.put("Answer", answer);
    item.put("CompletedFlag", answer.isEmpty() ? "N" : "Y");
    item.put("CompletedBy", answer.isEmpty() ? "" : "Stand-in astrologer");
    item.put("CompletedDateTime", answer.isEmpty() ? "" : question.get("CompletedDateTime"));
    item.put("Feedback", question.getOrDefault("Feedback", ""));
    item.put("FeedbackType", question.getOrDefault("FeedbackType", ""));
    item.put("AnswerExpectTime", question.get("AnswerExpectTime"));
    item.put("CurrentTime", now);
    item.put("QuestionPostTime", posted);
    item.put("DateCreated", posted);
    item.put("ProfileName", question.get("ProfileName"));
    item.put("Place", question.get("Place"));
    item.put("UserReadFlag", question.get("UserReadFlag"));
    item.put("UserReadDateTime", "");
    item.put("UserToken", "");
    return item;
  }

  /** The assistant: what it answers depends on the Type the app sends. */
  private static Map<String, Object> assistant(Store store, BackendStandIn.Request request) {
    Store.User user = store.user(request);
    Map<String, String> profile = master(user);
    String name = profile.getOrDefault("ProfileName", "");
    String type = request.param("Type", "");
    LocalDateTime now = Routes.now(request);
    List<Map<String, Object>> top = new ArrayList<>();
    String heading = "";
    if (type.isEmpty()) {
      heading = "Hello " + name + ", what would you like to know?";
      top.add(card("Hi " + name + ", I read your " + sign(profile) + " chart for you.", type));
    } else if (type.equals("ABOUT_MY_DAY")) {
      top.add(card(now.toLocalDate() + " begins in the hour of " + Home.ruler(now.toLocalDate(),
          0) + ", a " + Home.type(Home.ruler(now.toLocalDate(), 0)) + " day for a "
          + sign(profile) + ".", type));
    } else if (type.equals("ABOUT_NOW")) {
      String planet = Home.ruler(now.toLocalDate(), now.getHour());
      top.add(card("Now, at " + now.toLocalTime() + ", " + planet + " rules: a "
          + Home.type(planet) + " time.", type));
    } else if (type.equals("MOOD_TRACKER")) {
      Map<String, Object> card = card("How do you feel, " + name + "?", type);
      List<Map<String, String>> moods = new ArrayList<>();
      for (String[] mood : MOODS) {
        moods.add(Map.of("Name", mood[1], "Type", "MOOD||" + mood[0], "Image", ""));
      }
      card.put("Title", "Pick one mood");
      card.put("Details", moods);
      top.add(card);
    } else if (type.startsWith("MOOD||")) {
      String mood = type.substring("MOOD||".length());
      Map<String, String> entry = new LinkedHashMap<>();
      entry.put("Type", mood);
      entry.put("Name", moodName(mood));
      entry.put("DateTime", now.format(Routes.DATE_TIME));
      entry.put("Planet", Home.ruler(now.toLocalDate(), now.getHour()));
      asker(user).moods.add(entry);
      Map<String, Object> card = card("Noted: you feel " + moodName(mood).toLowerCase(
          Locale.ENGLISH) + " in the hour of " + entry.get("Planet") + ".", type);
      card.put("ReadMoreType", "MOOD_ANALYSIS");
      card.put("ContentText", "See my moods");
      top.add(card);
    } else if (type.equals("YES_NO") || type.equals("MULTIPLE_CHOICE")) {
      String number = request.param("RandomNumber", "");
      int value = number.matches("\\d+") ? Integer.parseInt(number) : 0;
      String question = request.param("Question", "");
      top.add(card(type.equals("YES_NO") ? "For \"" + question + "\" with " + number + ": "
          + (value % 2 == 1 ? "Yes." : "No.") : "For \"" + question + "\", the choice "
          + (value % Math.max(1, choices(request)) + 1) + " is favoured.", type));
    } else if (type.equals("READ_CHART") || type.startsWith("READ_CHART||")) {
      return quiz(user, request, type);
    } else {
      top.add(card("I have nothing more on " + type.toLowerCase(Locale.ENGLISH).replace('_', ' ')
          + " for now.", type));
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("HeadingContent", heading);
    details.put("HeadingHighlight", List.of());
    details.put("Items", Map.of("TopArray", top, "BottomArray", buttons(user)));
    return Routes.answer(request, details);
  }

  private static int choices(BackendStandIn.Request request) {
    String json = request.param("JsonInput", "");
    return json.isEmpty() ? 1 : json.split("\\{").length - 1;
  }

  private static String moodName(String mood) {
    for (String[] known : MOODS) {
      if (known[0].equals(mood)) {
        return known[1];
      }
    }
    return mood;
  }

  private static Map<String, Object> card(String text, String type) {
    Map<String, Object> card = new LinkedHashMap<>();
    card.put("Text", text);
    card.put("Type", type);
    card.put("Id", type + "-" + Math.abs(text.hashCode()));
    return card;
  }

  /** The buttons under every answer; adding a profile needs a subscription. */
  private static List<Map<String, Object>> buttons(Store.User user) {
    List<Map<String, Object>> buttons = new ArrayList<>();
    buttons.add(button("ABOUT_MY_DAY", "How is my day?"));
    buttons.add(button("ABOUT_NOW", "How is now?"));
    buttons.add(button("MOOD_TRACKER", "Track my mood"));
    Map<String, Object> yesNo = button("YES_NO", "Ask a yes or no question");
    yesNo.put("QuestionText", "I have a yes or no question");
    yesNo.put("CaptionText", "Type your question");
    yesNo.put("RandomNumberTxt", "Now pick a number from 1 to 249");
    buttons.add(yesNo);
    for (Map<String, String> profile : user.profiles.values()) {
      Map<String, Object> chart = button("READ_CHART||" + profile.get("ProfileId"),
          "Read " + profile.get("ProfileName") + "'s chart");
      chart.put("Gender", profile.getOrDefault("Gender", ""));
      buttons.add(chart);
    }
    Map<String, Object> add = button("ADD_PROFILE", "Add a profile");
    add.put("SubscriptionFlag", "Y");
    buttons.add(add);
    return buttons;
  }

  private static Map<String, Object> button(String type, String text) {
    Map<String, Object> button = new LinkedHashMap<>();
    button.put("Type", type);
    button.put("Text", text);
    return button;
  }

  /**
   * The personality quiz: statements about the profile, one at a time; each answer is kept and
   * the last answer gets the count of statements agreed with.
   */
  private static Map<String, Object> quiz(Store.User user, BackendStandIn.Request request,
      String type) {
    List<Map<String, Object>> top = new ArrayList<>();
    if (type.startsWith("READ_CHART||")) {
      Map<String, String> profile = user.profiles.getOrDefault(
          type.substring("READ_CHART||".length()), master(user));
      List<String> answers = asker(user).quiz.computeIfAbsent(type, t -> new ArrayList<>());
      if ("Y".equals(request.param("InitialFlag", "Y"))) {
        answers.clear();
      } else if (!request.param("LastServeFeedback", "").isEmpty()) {
        answers.add(request.param("LastServeFeedback", ""));
      }
      String name = profile.getOrDefault("ProfileName", "");
      Map<String, Object> card;
      if (answers.size() < QUIZ.length) {
        card = card(String.format(QUIZ[answers.size()], name), type);
        card.put("Id", "Q" + (answers.size() + 1));
      } else {
        long agreed = answers.stream().filter("Y"::equals).count();
        card = card(name + ", you agreed with " + agreed + " of " + QUIZ.length
            + " statements: a " + sign(profile) + " who knows " + (agreed >= 2 ? "" : "not ")
            + "this side of " + ("Female".equals(profile.get("Gender")) ? "herself." : "himself."),
            type);
        card.put("EndFlag", "Y");
      }
      top.add(card);
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("HeadingContent", "");
    details.put("HeadingHighlight", List.of());
    details.put("Items", Map.of("TopArray", top, "BottomArray", buttons(user)));
    return Routes.answer(request, details);
  }

  /** The moods the user told the assistant, one row each kind, most recent first. */
  private static Map<String, Object> moods(Store store, BackendStandIn.Request request) {
    List<Map<String, String>> moods = asker(store.user(request)).moods;
    Map<String, Map<String, String>> kinds = new LinkedHashMap<>();
    for (int i = moods.size() - 1; i >= 0; i--) {
      kinds.putIfAbsent(moods.get(i).get("Type"), Map.of("Type", moods.get(i).get("Type"),
          "Name", moods.get(i).get("Name"), "Image", ""));
    }
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Items", new ArrayList<>(kinds.values()));
    details.put("Description", kinds.isEmpty() ? "" : "You tracked " + moods.size()
        + (moods.size() == 1 ? " mood." : " moods."));
    details.put("Text", "No moods tracked yet. Tell the assistant how you feel.");
    return Routes.answer(request, details);
  }

  /** When the user felt the asked mood, and the planet of each of those hours. */
  private static Map<String, Object> moodAnalysis(Store store, BackendStandIn.Request request) {
    String mood = request.param("TrackerMood", "");
    List<Map<String, String>> items = new ArrayList<>();
    Map<String, Integer> planets = new LinkedHashMap<>();
    for (Map<String, String> entry : asker(store.user(request)).moods) {
      if (entry.get("Type").equals(mood)) {
        planets.merge(entry.get("Planet"), 1, Integer::sum);
      }
    }
    planets.forEach((planet, times) -> items.add(Map.of("Text", "In the hour of " + planet,
        "Times", String.valueOf(times))));
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("SuccessFlag", "Y");
    details.put("Items", items);
    details.put("Text", "You felt " + moodName(mood).toLowerCase(Locale.ENGLISH) + " "
        + planets.values().stream().mapToInt(Integer::intValue).sum() + " times.");
    return Routes.answer(request, details);
  }
}
