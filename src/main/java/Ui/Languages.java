/*
 * Holds all the user-visible text for a curve-drawing user interface in one of three languages,
 * chosen once by the integer given to the constructor. The constructor fills the list of language
 * names for every choice. It then switches on that integer to assign each caption, warning,
 * exception message and help text, and appends per-method names and help texts to two vectors in
 * matching order. No method in the class changes the text after construction, so showing another
 * language means building a new instance from the matching constant. The class is Serializable and
 * its fields are not transient, so the chosen text is written along with any instance put on an
 * object stream.
 */
package Ui;

import java.io.Serializable;
import java.util.Vector;

/**
 * The class has no methods beyond its constructor, and callers read the fields directly.
 * Package-private fields can be read only from classes in package Ui; public ones can be read from
 * any package.
 */
public class Languages implements Serializable {

     /**
      * Captions for the point and curve editing actions, the degree control and the clear button.
      * In the English case the editing-action captions are padded with trailing spaces to a common
      * length while the French and Dutch ones are not, and those spaces are part of the stored
      * string.
      */
     String
  curve_generation_label,
      add_label,
      avant_label,
      move_label,
      delete_label,
      new_curve_label,
      move_curve_label,
      move_all_label,
      delete_curve_label,
      select_curve_label,
      curve_split_label,
      curve_join_label,
      copy_curve_label,
      select_point_label,
      degree_label,
      clear_label;
  /**
   * Display names of the curve generation methods, four per language, always with Lagrange
   * interpolation at index 0 and NURBS at index 3. The initial capacity of 4 fits exactly those
   * four entries; the increment of 1 grows the vector one slot at a time if more are appended.
   */
  Vector methodnames = new Vector(4, 1);
   /**
    * Element i here is the help text for the method named by element i of methodnames, because
    * both vectors are appended in the same order in every case. The //=n markers in the English
    * case record those indices.
    */
   Vector methodman = new Vector(4, 1); // vector containing the intro of the methods
  /**
   * Captions for the display toggles: points, the control polygon, curves, curves while they are
   * being moved, and curve segments.
   */
  String
      knotchoice_label,
      polychoice_label,
      curvechoice_label,
      movingcurvechoice_label,
      curvesegments_label;
  /**
   * Captions for the menu entries that load or save a workspace, save curve information and print
   * the screen.
   */
  String
      load_button_label,
      save_button_label,
      save_info_button_label,
      print_button_label;
  /**
   * Captions in the parameter panel for a point's multiplicity and weight, and for the entry that
   * opens the parameter information window.
   */
  String
    mult_label,
    weight_label,
    param_info_label;
  /**
   * Captions for the knot parameterisation choice, its four schemes and the count of drawn points.
   * The matching *_man help texts describe how each scheme spaces the knots in [0,1].
   */
  String
    parameterise_label,
    constant_label,
    euclidian_label,
    centripetal_label,
    arclength_label,
    precision_label;
  /**
   * Warning texts carry the _w suffix and exception messages the _ex suffix, next to the remark
   * heading and the texts about the selected point. file_notfound_ex ends in a colon and a space
   * in every language, leaving room for a file name to be appended after it.
   */
  String
    remark,
    choose_curve_w,
    choose_point_w,
    common_point_w,
    another_curve_w,
    max_multip_w,
    no_curve_w,
    choose_insert_w,
    security_ex,
    IO_ex,
    file_notfound_ex,
    no_point_no_curve_label,
    no_point_label,
    point_label;

  /**
   * Unlike the groups above, these are public, so code outside package Ui can read the captions
   * for the additional functions: subdivision, control-point insertion and value entry.
   */
  public String
    cb_add_func_label,
    value_label,
    subdivide_label,
    subdivision_label,
    langr_inserting_point_label,
    inserting_point_label,
    insert_controlpoint_label;
  /**
   * valueproc_label has the same value in English and French. The two warnings concern the first
   * control point and the need to choose both a curve and a point on it.
   */
  public String
    valueproc_label,
    not_first_point_w,
    choose_curveandpoint_w;
  /**
   * One help text per control. method_intro_man, action_intro_man, param_intro_man and
   * menu_intro_man introduce the groups of methods, graphical actions, parameters and menus. Many
   * of these strings contain embedded newlines, so they span several lines when shown by a
   * component that honours line breaks.
   */
  public String
    method_intro_man,
    degree_man,
    action_intro_man,
    clear_button_man,
    add_man,
    select_man,
    delete_man,
    move_man,
    curve_split_man,
    avant_man,
    add_func_man,
    move_all_man,
    curve_join_man,
    new_curve_man,
    select_curve_man,
    delete_curve_man,
    move_curve_man,
    copy_crve_man,
    param_intro_man,
    mult_man,
    weight_man,
    param_info_man,
    parameterise_man,
    constant_man,
    euclidian_man,
    centripetal_man,
    arclength_man,
    precision_man,menu_intro_man;


  /**
   * Filled the same way for every language, so the list always shows each language under its own
   * name. Each name sits at the index equal to its constant below.
   */
  public Vector Langlist = new Vector(3,1);  // names of the available languages
  /**
   * Assigned inside each language case like the other captions, so the title of the language menu
   * is itself translated.
   */
  String LangmenuName; // name in the menubar for choice of language
  /**
   * Pass one of these three constants to the constructor. Each also indexes Langlist, because the
   * constructor appends the language names in this same order.
   */
  public final static int English = 0;
  public final static int French = 1;
  public final static int Dutch =2;

   /**
    * Gets all its text in one pass: Langlist first, then the switch on lg. An lg other than 0, 1
    * or 2 matches no case. Every String field then stays null and both method vectors stay empty,
    * while Langlist still holds its three names. Code that reads the captions therefore relies on
    * one of the constants being passed.
    */
   public Languages(int lg){
    // These three appends sit outside the switch, so the list of languages never depends on lg.
    Langlist.addElement("English");
    Langlist.addElement("Fran\ufffdais");
    Langlist.addElement("Nederlands");

    // Each case sets the full set of text fields for one language and ends with break, so exactly
    // one language's text is assigned. Without a break, the next case would overwrite every field
    // and append a second set of four entries to each method vector, giving eight elements.
    switch (lg){
      // English texts. For example, new Languages(Languages.English) yields
      // methodnames.elementAt(0) equal to "Lagrange Interpolation" and add_label with its trailing
      // padding kept.
      case English:
        curve_generation_label   ="Curve generation";
        add_label                ="Add Point         ";
        avant_label              ="(pre-)Insert Point";
        move_label               ="Move Point        ";
        delete_label             ="Delete Point      ";
        new_curve_label          ="New Curve         ";
        move_curve_label         ="Move Curve        ";
        move_all_label           ="Move All          ";
        delete_curve_label       ="Delete Curve      ";
        select_curve_label       ="Select Curve      ";
        curve_split_label        ="Split Polygon     ";
        curve_join_label         ="Join Polygons     ";
        copy_curve_label         ="Copy Curve        ";
        select_point_label       ="Select Point      ";

        degree_label             ="Degree ";
        clear_label              ="Clear";
       // Appended in the same order as the methodman entries further down, so index 0 in both
       // vectors refers to Lagrange interpolation. Three of these names end in a space that the
       // French and Dutch names lack.
       methodnames.addElement("Lagrange Interpolation");
       methodnames.addElement("B\ufffdzier ");
       methodnames.addElement("B-Spline ");
       methodnames.addElement("NURBS ");

        // The toggle captions come before the menu captions here; assignment order within a case
        // has no effect on the result.
        knotchoice_label         ="Show Points";
        polychoice_label         ="Show Polygon";
        curvechoice_label        ="Draw Curves";
        movingcurvechoice_label  ="Draw Moving Curves";
        curvesegments_label      ="Show Curve Segments";
  // menu
        load_button_label        ="Load WorkSpace";
        // Both save captions and the load caption refer to the whole workspace; saving curve
        // information has a separate caption.
        save_button_label        ="Save WorkSpace";
        save_info_button_label   ="Save CurveInfo";
        print_button_label       ="Print Screen";
    // param frame
        mult_label               ="Points' Multiplicity :";
        // Like the multiplicity caption, this ends with a colon, so a value field is expected to
        // follow it on screen.
        weight_label             ="Points' Weight :";

        param_info_label         ="Parameter Info ";

        parameterise_label       ="Node Parameterisation";
        constant_label           ="Constant";
        euclidian_label          ="Chordal Length";
        centripetal_label        ="Centripetal";
        arclength_label          ="Arclength";

        // The two leading spaces are kept in the caption, and the other languages keep them too.
        precision_label          ="  # Drawing Points";
        // Assigned here, among the parameter captions rather than next to Langlist, because the
        // menu title varies by language while the language names do not.
        LangmenuName             ="Language";

 //     warnings
        remark                   ="Remark";
        // The warnings that start with a space keep it in the stored text, so any spacing relative
        // to other text comes from the string itself.
        choose_curve_w           =" A curve needs to be selected first !";
        choose_point_w           =" A point needs to be selected first !";
        common_point_w           =" You need coinciding extremal points !";
        another_curve_w          ="Only closed curves can be joined with themselves !";
        max_multip_w             =" Multiplicity shouldn't be higher than the curves' degree .";
        no_curve_w               =" No curves have been drawn !";
        choose_insert_w          ="To add points to a closed curve, choose 'insert'";

        no_point_no_curve_label       =" Neither point nor curve chosen ";
        no_point_label  =" No point was chosen ";
        point_label     =" Selected Points' parameter value : ";

    // From here the English case assigns the public fields for the additional functions, followed
    // by the exception messages.
    cb_add_func_label=" Additional Functions ";
    value_label=" Value : ";
    subdivide_label ="Subdivide ";
    subdivision_label="Subdivision ";
    langr_inserting_point_label="(pre-)Insert ControlPoint with a minimal alteration of the curve";
    inserting_point_label ="(pre-)Insert ControlPoint without alteration of the curve";
    insert_controlpoint_label=" Insert ";
    valueproc_label="distance x";
    not_first_point_w="The first controlpoint may not be chosen";
    choose_curveandpoint_w="A curve and a point on the curve must be chosen";

    // Text for the case where file access or printing is refused under applet security; the menu
    // help text likewise describes file operations as available only if authorised.
    security_ex ="No I/O or printing is permitted by an unsecure applet";
    IO_ex       =" An I/O exception occured !";
    file_notfound_ex ="Cannot find file: ";
	// Four appends in methodnames order, each a heading line, a newline and then the method it
	// describes.
	methodman.addElement("This is the implementation of the curvegeneration method \nbased upon Langrange Interpolation. Here the curve will interpolate in the points."); // =0
methodman.addElement("This is the implementation of the curvegeneration method \n" //=1
                  +"based upon B\ufffdzier curves \n");
methodman.addElement("This is the implementation of the curvegeneration method \n" //=2
                  +"based upon B-Splines \n");
methodman.addElement("This is the implementation of the curvegeneration method \n" //=3
                  +"based upon NURBS \n");
// Every part of these concatenated help texts is a string literal, so each + chain is a
// compile-time constant that yields a single string value.
method_intro_man =  "The following methods allow for a rapid and accurate generation and modeling of curves.\nAll are widely used in the industrial and the academic world."; //intro

 degree_man=   "Indicates the degree of the Curve,which is related to the number\nof controlpoints,or can be chosen (e.g.Splines, degree elevation in casu B\ufffdzier)";

action_intro_man= "The following components allow a direct graphical manipulation of\n"
          +"the controlpolygons and thus of the curves. ";

clear_button_man  = "Deletes all curves. ";

 // The help text states the rule the add action follows: a curve must be chosen first, and the new
 // point becomes the last point of its polygon.
 add_man           = "Allows a controlpoint to be added to a controlpolygon, \n"
                    +" and as such becoming the last point of this polygon. \n"
                    +"First a curve/controlpolygon has to be chosen.";
 select_man        = "Allows a controlpoint to be the 'current point'.";
 delete_man        = "The controlpoint that'll be clicked upon will be deleted."
                    +"If two controlpoints coincide, the one belonging to the 'current curve'\ngets deleted";
 move_man          = "Allows a controlpoint to be moved.";
 curve_split_man   = "Splits a controlpolygon at the selected point.";
 avant_man         = "Allows a new controlpoint to be inserted between two existing.\n"
                    + "First the following controlpoint must be clicked upon\n"
                    + "then the position of the new one is to be chosen." ;
 add_func_man      = "Some of the methods support additional features \nlike subdivision or insertion.";
 move_all_man      = "Moves every curve and all polygons. ";

 curve_join_man    = "Allows two controlpolygons to be joined at their coinciding\n"
                    +"extremal controlpoints, which have to be indicated.\n"
                    +"If applied to one polygon with coinciding extremals,\n"
                    +"the polygon closes itself.";
 new_curve_man     = "Indicates that a new curve will be entamed.";
 select_curve_man  = "Allows a curve to become the 'current curve' \nexecuted via the clicking upon a controlpoint.";
 delete_curve_man  = "Deletes a curve, by the clicking on a controlpoint.";
 move_curve_man    = "Moves the 'current curve'.";
 copy_crve_man     = "Copies the 'current curve' at the indicated position \n"
                    +"the first controlpoint is used as reference. ";

param_intro_man    = "The following components allow a mathematical manipulation of the curves. ";

  mult_man          = "Allows to specify the multiplicity of the 'current point' \n"
                    + "thus increasing its 'pull' on the curve. ";
  weight_man        = "Some methods (like e.g. NURBS) allow to adjust the influence\n"
                    + "of a controlpoint on a curve in a relative way.";
  param_info_man    = "Calls a frame that illustrates the distribution\n"
                    + "of the knots in the 1D interval [0,1].\n"
                    + "And, if set, the parameter value of the 'current point'.";
  // Together with constant_man, euclidian_man, centripetal_man and arclength_man, this text
  // explains the four schemes listed under parameterise_label.
  parameterise_man  = "For the calculation of the parameterisation of the controlpolygon\n"
                    + "from the 2D space to the 1D space, different schemes are available\n"
                    + "Parameterisation determines the locations of the so-called knots in the \n"
                    + "1D interval [0,1].";
  constant_man      = "All knots are equidistant. ";
  euclidian_man     = "The distance between knots is proportional to the Euclidian distance\n"
                      +" between controlpoints.";
  centripetal_man   = "The distance between knots is proportional to the square of the\n"
                    + "Euclidian distance between controlpoints. ";
  arclength_man     = "The distance between knots is proportional to the estimated\n"
                    + "arclength bordered by consecutive controlpoints.";
  precision_man     ="Allows to change the number of drawn points of a curve, \n"
                    + "thus increasing smoothness, but as a consequence also computing time.";

// Last help text of the English case; the break right after it stops execution from running into
// the French assignments.
menu_intro_man   ="The menus offer file operations (if authorised), choice of working \n"
                 + "language and graphics options (such as inhibiting the drawing of curves whilst\n"
                 +"moving the controlpolygon)";

      break;
      // French texts for the same set of fields as the English case. Its captions carry no
      // trailing padding, so their lengths do not match the English ones.
      case French:
        curve_generation_label   ="G\ufffdn\ufffdration de Courbe";
        add_label                ="Ajouter Point";
        avant_label              ="(pr\ufffd-)Ins\ufffdrer Point";
        move_label               ="D\ufffdplacer Point";
        delete_label             ="Supprimer Point";
        new_curve_label          ="Nouvelle Courbe";
        move_curve_label         ="D\ufffdplacer Courbe";
        move_all_label           ="D\ufffdplacer Tout";
        delete_curve_label       ="Supprimer Courbe";
        select_curve_label       ="S\ufffdlectionner Courbe";
        curve_split_label        ="Diviser Polygone";
        curve_join_label         ="Unir Polygones";
        copy_curve_label         ="Copier Courbe";
        select_point_label       ="S\ufffdlectionner Point";
        degree_label             ="Degr\ufffde ";
        clear_label              ="Enlever";
        // The same four-entry order as in the English case. elementAt(3) is "NURBS" here, where
        // the English value also ends in a space.
        methodnames.addElement("Interpolation de Lagrange");
        methodnames.addElement("B\ufffdzier");
        methodnames.addElement("B-Spline");
        methodnames.addElement("NURBS");

        knotchoice_label         ="Montrer Points";
        polychoice_label         ="Montrer Polygone";
        curvechoice_label        ="Montrer Courbes";
        // Assigned before movingcurvechoice_label, the reverse of the English order. Only which
        // field receives each value matters.
        curvesegments_label      ="Montrer les Segments de Courbes";
        movingcurvechoice_label  ="Montrer Courbes en mouvement";
    // menu
        load_button_label        ="Charger Espace";
        save_button_label        ="Saufgarder Espace";
        save_info_button_label   ="Saufgarder Infos Courbes";
        print_button_label       ="Imprimer Ecran";
    // param frame
        mult_label               ="Multiplicit\ufffd du Point :";
        weight_label             ="Poids du Point :";
        param_info_label         ="Info Param\ufffdtre ";

        // Caption for the parameterisation scheme choice; the four scheme names follow in the same
        // order as in the other cases.
        parameterise_label       ="Param\ufffdtrisation Noeuds";
        constant_label           ="Constante";
        euclidian_label          ="Longeur Cordale";
        centripetal_label        ="Centrip\ufffdtale";
        arclength_label          ="Longeur Arc";
        precision_label          ="  # Points de Dessin";
        LangmenuName             ="Langue";

      //    warnings
        remark                   ="Remarque";
        choose_curve_w           =" Une courbe doit \ufffdtre s\ufffdlectionn\ufffde !";
        choose_point_w           =" Un point doit \ufffdtre s\ufffdlectionn\ufffd !";
        common_point_w           =" Il faut des points finals coincidents !";
        another_curve_w          ="Seulement les courbes ferm\ufffdes peuvent se joindre \ufffd eux-memes !";
        max_multip_w             =" Pas de multiplicit\ufffd sup\ufffdrieur au degr\ufffde de la courbe.";
        no_curve_w               =" Il n'y a pas de courbes !";
        choose_insert_w          ="Pour ajouter un point \ufffd une courbe ferm\ufffde, choisir ins\ufffdrer'";

    // In this case the no-point texts come before point_label. Each still goes to the same field
    // as in the English case.
    no_point_no_curve_label=" Aucun point ni courbe choisi ";
    no_point_label=" Aucun point choisi ";

    point_label=" Valeur du point choisi : ";
    cb_add_func_label="Fonctions Suppl\ufffdmentaires ";
    value_label=" Valeur : ";
    subdivide_label ="Divise ";
    subdivision_label="Sousdivision ";
    langr_inserting_point_label="(pr\ufffd-)Ins\ufffdrer Point sans modifier la Courbe fortement";
    inserting_point_label ="(pr\ufffd-)Ins\ufffdrer Point sans modifier la Courbe";
    insert_controlpoint_label=" Ins\ufffdrer ";
    valueproc_label="distance x";
    not_first_point_w="Pas choisir le premier point";
    choose_curveandpoint_w=" Il faut choisir un courbe et un point sur la courbe";

        // The French security message mentions only I/O, while the English one also mentions
        // printing. Both are assigned to the same field.
        security_ex ="Pas de I/O permis par une applet non s\ufffdcure ";
        IO_ex       =" Une exception I/O s'est produite !";
        file_notfound_ex ="N'a pas trouv\ufffd le fichier: ";

    // Appended in methodnames order, so methodman.elementAt(2) is the B-Spline text, matching
    // methodnames.elementAt(2) equal to "B-Spline".
    methodman.addElement("Ceci est l'impl\ufffdmentation de la m\ufffdthode de g\ufffdn\ufffdration  \n"
                  + "bas\ufffde sur l'interpolation de Langrange. La courbe interpole dans les points.");
    methodman.addElement("Ceci est l'impl\ufffdmentation de la m\ufffdthode de g\ufffdn\ufffdration  \n"
                  + "bas\ufffde sur les courbes B\ufffdzier.  \n");
    methodman.addElement("Ceci est l'impl\ufffdmentation de la m\ufffdthode de g\ufffdn\ufffdration  \n"
                  + "bas\ufffde sur les B-Splines. \n");
    methodman.addElement("Ceci est l'impl\ufffdmentation de la m\ufffdthode de g\ufffdn\ufffdration  \n"
                  + "bas\ufffde sur les NURBS. \n");
    // Introduction to the method group, assigned after the four per-method texts just as in the
    // English case.
    method_intro_man   =  "Les m\ufffdthodes suivantes permettent une mod\ufffdlisation rapide et exacte de courbes.\n"
                         +"Toutes sont beaucoup utilis\ufffdes dans le monde industriel et acad\ufffdmique.";

   degree_man =   "Indique le degr\ufffde de la courbe, qui est li\ufffde aux nombre \n"
                + "des points de contr\ufffdle, ou peut etre choisi (p. ex. Splines, \ufffdl\ufffdvation du degr\ufffde\n"
                + "en cas de B\ufffdzier. ";
   action_intro_man= "Les components suivants permettent une manipulation graphic directe\n"
                   +"des polygones de contr\ufffdle. ";
   clear_button_man  = "Effacer les courbes. ";

 add_man           = "Permet d'ajouter un point \ufffd la fin d'un polygone de contr\ufffdle . "
                    +"D'abord un polygone doit etre choisi.";
 select_man        = "Permet \ufffd un point de devenir 'point actuel'. ";
 delete_man        = "Le point indiqu\ufffd sera \ufffdffac\ufffd."
                    +"\nSi deux points coincident, celui appartenant a la 'courbe actuelel' sera \ufffdffac\ufffd.";
 move_man          = "Permet de bouger un point de contr\ufffdle .";
 curve_split_man   = "Divise le polygone au point indiqu\ufffd.";
 avant_man         = "Permet a un nouveau point d'\ufffdtre inser\ufffd entre deux ."
                    + "\nD'abord le point suivant doit etre choisi"
                    + "\net puis la position du nouveau est choisie.";
 add_func_man      = "Certaines m\ufffdthodes offre des fonction suppl\ufffdmentaires \n"
                    +"comme la sousdivision ou l'insertion.";
 move_all_man      = "Permet de bouger tous les courbes et polygones. ";
 curve_join_man    = "Permet d'unir deux polygones a leurs extr\ufffdmes coincidants."
                    +"Appliqu\ufffd \ufffd une courbe avec ses points extr\ufffdmaux coincidants referme la courbe sur elle-m\ufffdme.";
 new_curve_man     = "Indique qu'une nouvelle courbe sera entam\ufffde.";
 select_curve_man  = "Permet a une courbe de devenir la 'courbe actuelle', \naccomplis en indiquant un point.";
 delete_curve_man  = "Permet d'\ufffdffacer une courbe.";
 move_curve_man    = "Permet de bouger la 'courbe actuelle'.";
 copy_crve_man     = "Copie la 'courbe actuelle' \ufffd la position indiqu\ufffde, \n"
                   +"le premier point de contr\ufffdle est utilis\ufffd comme r\ufffdf\ufffdrence.";

 // Introduces the parameter help texts that follow, from multiplicity and weight through the four
 // parameterisation schemes.
 param_intro_man = "Les components suivants permettent une manipulation math\ufffdmatique des courbes. ";
 mult_man          = "Permet de sp\ufffdcifier la multiplicit\ufffd du 'point actuel' \n"
                    +"et ainsi d'augmenter l'attraction de ce point. ";
 weight_man        = "Certaines m\ufffdthodes (p. ex. NURBS ) permettent d'ajuster l'influence \n"
                    +"d'un point sur la courbe de mani\ufffdre relative.";
 param_info_man    = "Fait appelle a une fen\ufffdtre qui illusttre la distribution\n"
                    +"des noeuds dans l'intervalle [0,1]\n";
 parameterise_man = "Pour la param\ufffdtrisation du polygone de contr\ufffdle\n"
                   +"de l'espace 2D en l'espace 1D, differentes m\ufffdthodes sont possibles."
                   +"\nLa param\ufffdtrisation determine la position des noeuds ";
 constant_man     = "Tous les noeuds sont equidistants. ";
 euclidian_man     = "La distance entre les noeuds est proportionelle a la distance euclidienne\n"
                    +" entre les points de contr\ufffdle.";
 centripetal_man    = "La distance entre les noeuds est proportionelle au carr\ufffd de la distance\n"
                    +"entre les points de contr\ufffdle.";
 arclength_man   = "La distance entre les noeuds est proportionelle a l'estimation\n"
                 +"de longueur d'arc entre deux points cons\ufffdcutives.";
 precision_man =   "Permet de changer le nombre de points dessin\ufffds. \n";
 menu_intro_man   ="Les menus offrent des op\ufffdrations de fichier, le choix de la langue \n"
                 + "et des options graphiques ";
      break;
      // Dutch texts for the same set of fields as the other two cases.
      case Dutch:
        curve_generation_label   ="Curve generatie";
        add_label                ="Punt Toevoegen";
        avant_label              ="Punt Voorvoegen";
        move_label               ="Punt Verplaatsen";
        delete_label             ="Punt Verwijderen";
        new_curve_label          ="Nieuwe Curve";
        move_curve_label         ="Curve Verplaatsen";
        move_all_label           ="Alles Verplaatsen";
        delete_curve_label       ="Curve Verwijderen";
        select_curve_label       ="Curve Kiezen";
        curve_split_label        ="Veelhoek Splitsen";
        curve_join_label         ="Veelhoeken Samenvoegen";
        copy_curve_label         ="Curve Kopi\ufffdren";
        select_point_label       ="Punt Kiezen";
        degree_label             ="Graad ";
        clear_label              ="Verwijder";
        // The same index order as the other languages, from the Lagrange entry at index 0 to
        // "NURBS" at index 3. This keeps each index aligned with its help text in methodman.
        methodnames.addElement("Langrange Interpolatie");
        methodnames.addElement("B\ufffdzier");
        methodnames.addElement("B-Spline");
        methodnames.addElement("NURBS");

        knotchoice_label         ="Punten Tonen";
        polychoice_label         ="Veelhoek Tonen";
        curvesegments_label      ="Krommesegmenten Tonen";
        curvechoice_label        ="Teken Curven";
        movingcurvechoice_label  ="Teken Bewegende Curven";
    // menu
        load_button_label        ="Laden Omgeving";
        save_button_label        ="Vrijwaren Omgeving";
        save_info_button_label   ="Vrijwaren Kromme Info";
        print_button_label       ="Scherm Afdrukken";
    // param frame
        mult_label               ="Knoopsmultpliciteit :";
        weight_label             ="Knoopsgewicht :";
        param_info_label         ="Parameter Info ";
        parameterise_label       ="Knoop Parametrisatie";
        constant_label           ="Constant";
        euclidian_label          ="Koordlengte";
        centripetal_label        ="Centripetaal";
        arclength_label          ="Booglengte";
        precision_label          ="  # Tekenpunten ";
        LangmenuName             ="Taal";


    //    warnings
        remark                   ="Opmerking";
        // Warnings for this language, assigned in the same order as in the English case.
        choose_curve_w           =" Er moet eerst een curve gekozen worden !";
        choose_point_w           =" Er moet eerst een punt gekozen worden !";
        common_point_w           =" Er moeten samenvallende eindpunten zijn !";
        another_curve_w          ="Enkel gesloten curves kunnen zichzelf samenvoegen !";
        max_multip_w             =" Onnodig de multipliciteit hoger dan de graad te nemen .";
        no_curve_w               =" Er zijn nog geen krommen !";
        choose_insert_w          ="Een punt toevoegen aan een gesloten curve gebeurt via 'tussenvoegen'";

        // Assigned before the no-point texts here; the order of assignments within a case has no
        // effect.
        point_label        =" Parameterwaarde gekozen punt : ";

    no_point_no_curve_label=" Punt noch kromme gekozen ";
    no_point_label=" Geen punt gekozen ";

        // Like every other caption in this case, assigned to the same public field that the other
        // languages set.
        cb_add_func_label="Extra Funkties";
    value_label=" Waarde : ";
    subdivide_label ="Verdeel ";
    subdivision_label="Subdivisie ";
    langr_inserting_point_label="Toevoegen Punt zonder de vorm sterk te veranderen";
    inserting_point_label ="Toevoegen Punt zonder de vorm te veranderen";
    insert_controlpoint_label=" Voeg Toe ";
    valueproc_label="afstand x";
    not_first_point_w="Het eerste punt komt niet in aanmerking ";
    choose_curveandpoint_w=" Er moet een kromme en punt op de kromme gekozen worden";


        security_ex ="I/U of afdrukken niet toegelaten voor onbeveiligde applet";
        IO_ex       =" Een I/U uitzondering heeft zich voorgedaan !";
        file_notfound_ex ="Volgend bestand niet gevonden: ";


    // Four more appends in methodnames order. For any of the three constants, each method vector
    // therefore ends up holding exactly four elements.
    methodman.addElement("Dit is de implementatie van de krommenontwikkelingsmethode \n"
                  + "gebaseerd op Langrange interpolatie.\n");
    methodman.addElement("Dit is de implementatie van de krommenontwikkelingsmethode \n" //=1
                  +"gebaseerd op B\ufffdzierkrommen.  \n");
    methodman.addElement("Dit is de implementatie van de krommenontwikkelingsmethode \n" //=2
                  +"gebaseerd op B-Spline krommen. \n");
    methodman.addElement("Dit is de implementatie van de krommenontwikkelingsmethode \n" //=3
                  +"gebaseerd op NURBS. \n");
    method_intro_man =  "De volgende methodes laten een snelle en precieze ontwikkling en modellering van krommen toe.\n"
                      +"Allen worden veel gebruikt in de industrie en de academische wereld.";

   degree_man =   "Geeft de graad van de kromme aan en is verbonden met het aantal controlepunten of "
                 +"kan vrij gekozen worden (bv Splines, graadverhoging bij B\ufffdzier).";
   action_intro_man= "De volgende componenten laten een directe grafische manipulatie toe \n"
                  +"van de controleveelhoeken en dus van de kromme.";
 clear_button_man  = "Wist alle krommen .";

 add_man           = "Laat toe een eindpunt toe te voegen aan een veelhoek \n"
                    +" Eerst moet er een veelhoek gekozen worden.";
 select_man        = "Laat toe van een controlepunt het 'huidige punt' te laten worden.";
 delete_man        = "Het aangeduide punt wordt gewist.\n"
                    +"In geval van samenvallende punten wordt diegene behorende bij\n"
                    +"de 'huidige kromme' gewist.";
 move_man          = "Laat toe een controlepunt te bewegen.";
 curve_split_man   = "Splitst een controleveelhoek in het aangeduide punt.";
 avant_man         = "Laat toe een nieuw punt tussen te voegen.\n"
                    + "Eerst moet het volgend punt gekozen worden\n"
                    + "en dan de positie van het nieuwe punt." ;
 add_func_man      = "Sommige methodes ondersteunen extra mogelijkheden, zoals \n"
                    +"subdivisie en insertie.";
 move_all_man      = "Het bewegen van alle krommen en controleveelhoeken. ";
 curve_join_man    = "Laat toe twee veelhoeken samen te voegen aan hun samenvallende extremen.\n"
                    +"Toegepast op een veelhoek met samenvallende extremen, sluit het de kromme";
 new_curve_man     = "Geeft aan dat er met een nieuwe kromme begonnen zal worden.";
 select_curve_man  = "Laat toe van een kromme de 'huidige kromme' te maken";
 delete_curve_man  = "Wist de kromme.";
 move_curve_man    = "Bewegen van de 'huidige kromme'.";
 copy_crve_man     = "Kopieert de 'huidige kromme' op de aangeduide plaats, \n" 
                   +"het eerst controlepunt wordt als referentie gebruikt. ";
    // Introduction to the parameter group, placed in the same position relative to the other help
    // texts as in the other two cases.
    param_intro_man = "De volgende componenten laten een wiskundige manipulatie van de krommen toe. ";
 mult_man          = "Laat toe de meervoudigheid van het 'huidige punt' te bepalen \n"
                    +"en zijn aantrekking op de kromme te verhogen ";
 weight_man        = "Sommige methoden (bv. NURBS) laten toe de invloed \n"
                    +"van een controlepunt op een relatieve wijze te laten gelden.";
 param_info_man    = "Roept een venster op die de verdeling der \n"
                    +"knoopunten in het [0,1] interval illustreert.\n";

  parameterise_man = "Voor de parametrisatie van de controleveelhoek van de \n2D naar 1D ruimte zijn er verschillende mogelijkheden"
                   +"\nDe parametrisatie bepaalt de ligging van de knoopunten in het [0,1] interval \n";
  constant_man     = "Al de knoopunten zijn equidistant. ";
  euclidian_man     = "De afstand tussen de knoopunten is evenredig met de Eulidische afstand\n"
                    +" tussen de controlepunten.";
  centripetal_man    = "De afstand tussen de knoopunten is evenredig met het kwadraat van de afstand\n"
                     +" tussen de controlepunten.";
  arclength_man   = "De afstand tussen de knoopunten is evenredig met de schatting \n"
                  +"van de booglengte tussen opeenvolgende controlepunten.";
 precision_man =   "Laat toe het aantal tekenpunten te veranderen \n"
                  + "en zodoende de kromme een zachter verloop te geven.";
 // Final assignment of the Dutch case. The break after it ends the switch and the constructor,
 // with every text field set.
 menu_intro_man   ="De menubar biedt de mogelijkheid tot I/U operaties (indien toegelaten), taalkeuze\n"
                  +"   en grafische opties.";
      break;
    }
  }

}
