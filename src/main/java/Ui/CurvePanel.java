/*
 * Canvas for editing several control-point curves with the mouse. The constructor registers four
 * generation methods (interpolating polynomial, Bézier, B-spline, NURBS) and turns on mouse
 * events. Setter methods choose the active method, degree, parameterisation and edit action.
 * processMouseEvent then runs each press or release through the current action to add, insert,
 * move, delete, split, join, copy or select points and curves. Curves live in the static
 * curveslist and are addressed by index, and a Point holding (curve index, point index) names a
 * single control point; cur_curve, cur_point, preceding_point and the drag list all use that form.
 * A press in a move action fills curve_moving_curveslist, each drag shifts those points by the
 * mouse delta, the release empties the list, and paint draws everything from curveslist.
 */
package Ui;

import Maths.BSpline;
import Maths.Bezier;
import Maths.Interpolating_Polynom;
import Maths.NURBS;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * curveslist, cur_curve and cur_point are static, so every instance and the static accessors
 * giveCurveslist and setCurveslist share one set of curves and one selection.
 */
public class CurvePanel extends Canvas{
	//Generatiemethodes
	protected Generationmethod mode;
	/**
	 * Filled in the constructor in the order 0 to 3. setCurveType indexes into this list, and the
	 * last constructor argument of each method equals its position.
	 */
	public Vector gen_methods=new Vector(4,1);	//gebruikte generatiemethodes
	public Additional_Functionality addf;	

	//grootte van het canvas
	public int size=4000;

	//Acties
	public final static int ADD=0;
	public final static int AVANT=1;
	public final static int MOVE=2;
	public final static int DELETE=3;
	public final static int NEW_CURVE=4;
	public final static int MOVE_CURVE=5;
	public final static int MOVE_ALL=6;
	public final static int DELETE_CURVE=7;
	public final static int SELECT_CURVE=8;
	public final static int CURVE_SPLIT=9;
	public final static int CURVE_JOIN=10;
	public final static int COPY_CURVE=11;
	public final static int SELECT_POINT=12;
	public final static int ADD_FUNC=13;

	/**
	 * Chooses the branch taken in processMouseEvent. It starts as NEW_CURVE so the first click
	 * begins a curve, and NEW_CURVE switches itself to ADD after one press.
	 */
	private int action=NEW_CURVE;

	//parameterisatie methode
	public final static int EUCLIDIAN=0;
	public final static int CENTRIPETAL=1;
	public final static int ARCLENGTH=2;
	public final static int CONSTANT=3;

	/**
	 * Given to every curve created by NEW_CURVE. setParameterisation also writes it into the
	 * selected curve.
	 */
	private int param_mode=CONSTANT;

	//graad van de gebruikte krommen
	public static int degree=3;

	//Talen
	public static Languages language;

	//tekenopties
	protected boolean draw_ControlPoints=true;
	protected boolean draw_Polygone=true;
	protected boolean draw_Curves=true;
	/**
	 * Copied into draw_Curves on every drag step, so false hides the curves while points move.
	 * Each release in a move action sets draw_Curves back to true.
	 */
	protected boolean draw_movingCurves=true;
	protected boolean draw_CurveSegments=false;

	//punten
	private Vector pointslist=new Vector(16,4);		//lijst punten van de gekozen kromme
	/**
	 * Holds Curve objects addressed by index. Removing an element shifts every later index down by
	 * one, which is why joinAt removes the higher index first.
	 */
	protected static Vector curveslist=new Vector(3,1);	//lijst krommen
	protected static Vector oldcurveslist=new Vector(3,1);	//lijst krommen
	/**
	 * Selected control point as (curve index, point index), or (-1,-1) for none. paint draws it
	 * green.
	 */
	protected static Point cur_point=new Point(-1,-1);
	protected static Point oldcur_point=new Point(-1,-1);
	/**
	 * -1 means no curve is selected. Otherwise this is an index into curveslist, and paint draws
	 * that curve's points and polygon red.
	 */
	protected static int cur_curve =-1;		//kromme waarop gekozen
	protected static int oldcur_curve =-1;		//kromme waarop gekozen
	/**
	 * Set by the first AVANT click to (curve, point). A y of 0 or more means the next AVANT click
	 * inserts before that point. While set, paint marks the point with a filled black square.
	 */
	private   Point preceding_point=new Point(-1,-1);	//voorgaand punt
	private   Point oldpreceding_point=new Point(-1,-1);	//voorgaand punt
	/**
	 * Reused as scratch by several actions and reset to (-1,-1) after each use, so y<0 means
	 * nothing is pending.
	 */
	private   Point search_point=new Point(-1,-1);			//gezocht punt
	private   Vector search_point_list=new Vector(10,3);	//lijst met punten
	private   int first_curve=-1;
	
	//curve_move
	private ControlPoint original_pos;	
	/**
	 * (curve, point) pairs filled by a press in MOVE, MOVE_CURVE or MOVE_ALL.
	 * processMouseMotionEvent shifts every listed point, and the release empties the list.
	 */
	private Vector curve_moving_curveslist=new Vector(10,5);	//lijst met punten

	private ControlPoint point;

	//constructor
	public CurvePanel(){
		setBackground(Color.white);		//canvas is wit
		// The language is read once here; ChangeLanguage refreshes the static field later.
		language=CurveWindow.the_language;

		//instellen generatiemethode
		Generationmethod interpolation=new Generationmethod(
			(String)language.methodnames.elementAt(0),
			new Interpolating_Polynom(),
			Color.blue,
			false,
			false,
			true,
			0);

		Generationmethod bezier=new Generationmethod(
			(String)language.methodnames.elementAt(1),
			new Bezier(),
			Color.orange,
			true,
			false,						
			true,
			1);

		Generationmethod bspline=new Generationmethod(
			(String)language.methodnames.elementAt(2),
			new BSpline(),
			Color.black,
			true,
			false,
			true,
			2);

		Generationmethod nurbs=new Generationmethod(
			(String)language.methodnames.elementAt(3),
			new NURBS(),
			Color.magenta,
			true,
			true,
			true,
			3);

		// Insertion order gives the indexes used by setCurveType and by language.methodnames: 0
		// interpolation, 1 Bézier, 2 B-spline, 3 NURBS.
		gen_methods.addElement(interpolation);
		gen_methods.addElement(bezier);
		gen_methods.addElement(bspline);
		gen_methods.addElement(nurbs);

		addf=new Additional_Functionality(this);

		// Curves start out using the interpolating polynomial until another method is chosen.
		mode=interpolation;
		// enableEvents makes AWT deliver mouse and motion events to processMouseEvent and
		// processMouseMotionEvent even though no listeners are registered.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK |
		AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	/**
	 * Only the static field changes. The method names handed to the Generationmethod objects in
	 * the constructor are not read again here.
	 */
	public static void ChangeLanguage(){
		language=CurveWindow.the_language;
	}

	//Geeft krommenlijst
	public static Vector giveCurveslist(){
		// Vector.clone copies the list but not the Curve objects in it, so callers may reorder the
		// copy, but any edit to a curve in it reaches the panel. An empty list gives a fresh empty
		// Vector.
		if(curveslist.size()>0){
			return (Vector)curveslist.clone();
		}
		else{
			return new Vector(1);
		}
	}

	//Zet krommenlijst
	public static void setCurveslist(Vector list){
		// The given Vector itself becomes the live list, with no copy made, and the panel is then
		// asked to repaint.
		curveslist=list;
		Curvegeneration.cp.repaint();
	}

	//stelt kromme graad in
	public boolean setDegree(int d){
		// Only the difference reaches the curve: going from degree 3 to 5 calls deg_change(2). The
		// static degree is updated before that call and stays updated whatever deg_change returns.
		int change=d-degree;
		boolean ok=true;
		degree=d;
		//als een kromme geselecteerd is
		if(cur_curve!=-1){
			if(curveslist.size()>0){
				Curve temp_curve=(Curve)curveslist.elementAt(cur_curve);
				ok=temp_curve.deg_change(change);
				// Multiplicities are checked against the new degree only when the degree change
				// succeeded. With no curve selected the method returns true.
				if (ok) temp_curve.CheckMultiplicity(d);
			}
		}
		return ok;
	}

	//Stelt de uit te voeren action in
	public void setAction(int a){
		// Every action except ADD_FUNC removes the additional-functionality support. Unknown codes
		// throw before action changes.
		switch(a){
		case ADD:
		case AVANT:
		case MOVE:
		case DELETE:
		case NEW_CURVE:
		case MOVE_CURVE:
		case MOVE_ALL:
		case DELETE_CURVE:
		case SELECT_CURVE:
		case CURVE_SPLIT:
		case CURVE_JOIN:
		case COPY_CURVE:
		case SELECT_POINT:
			action=a;
			addf.RemoveFuncSupport();
			break;
		case ADD_FUNC:
			action=a;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	//Stel curve parametrizatie in
	public void setParameterisation(int ind){
		switch(ind){
		case CONSTANT:
		case EUCLIDIAN:
		case CENTRIPETAL:
		case ARCLENGTH:
			param_mode=ind;
			//als een kromme geselecteerd is
			if(cur_curve!=-1){
				Curve temp_curve=(Curve)curveslist.elementAt(cur_curve);
				temp_curve.parameterisation_mode=ind;
				temp_curve.CalculateDrawPoints();
			}
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	//Stel curve generatie method in
	public void setCurveType(int mde){
		// Only indexes below the size of gen_methods are accepted; a larger index throws.
		// Vector.elementAt also throws for a negative index.
		if(mde<gen_methods.size()){

			mode=(Generationmethod)gen_methods.elementAt(mde);
			
			//als een kromme geselecteerd is
			if(cur_curve!=-1){

				Curve temp_curve=(Curve)curveslist.elementAt(cur_curve);
				// The selected curve gets a fresh polynom from the new method, and its curve field
				// is pointed back at the curve before the drawing points are recomputed.
				temp_curve.polynom=mode.NewPolynom();
				temp_curve.polynom.curve=temp_curve;
				temp_curve.generation_mode=mode;
				temp_curve.color=mode.color;
				temp_curve.CalculateDrawPoints();
			}
			addf.RemoveFuncSupport();
			Curvegeneration.ap.repaint();

		}
		else throw new IllegalArgumentException();
	}

	//verwijdert alle punten en krommen
	public void clearPoints(){
		// preceding_point and cur_point are reset along with the list because they hold indexes
		// into it.
		curveslist.removeAllElements();
		preceding_point.move(-1,-1);
		cur_curve=-1;
		cur_point.move(-1,-1);
	}

	//zoekt een punt op een kromme
	private Point findPoint_on_curve(int a,int b,int crve){

		Vector temp=((Curve)curveslist.elementAt(crve))
		.controlpoints;
		int max=temp.size();
		for(int i=0;i<max;i++){
			ControlPoint pnt=(ControlPoint)temp.elementAt(i);
			if(pnt.within(a,b)){
				return new Point(crve,i);
			}
		}
		return new Point(-1,-1);

	}

	//zoekt een punt;
	private Point findPoint(int a,int b){

		int max=curveslist.size();
		for(int i=0;i<max;i++){
			Point search_pnt=findPoint_on_curve(a,b,i);
			if(search_pnt.x>=0) return search_pnt;
		}
		return new Point(-1,-1);

	}

	//voegt krommen samen op index
	private void joinAt(Vector f,int f_direct,int f_index,Vector s,
						int s_direct,int s_index,
						Curve firstcurve,Curve seccurve){
		Vector points;

		if(f_direct!=1){
			int max=f.size();
			points= new Vector(max);

			for(int i=max-1;i>=0;i--){
				points.addElement(f.elementAt(i));
			}

		}
		else{
			//kopieren van eerste kromme
			points=(Vector)f.clone();
		}

		// This is the last index of s. Both loops skip the element of s that equals the shared
		// point.
		int max=s.size()-1;

		if(s_direct==1){
			for(int i=1;i<=max;i++){
				points.addElement(s.elementAt(i));
			}	
		}
		else{
			for(int i=max-1;i>=0;i--){
				points.addElement(s.elementAt(i));
			}
		}
		// The merged curve reuses the first curve's polynom object, generation mode,
		// parameterisation, degree and colour.
		Curve temp_curve=new Curve(points,
			firstcurve.polynom,
			firstcurve.generation_mode,
			firstcurve.parameterisation_mode,
			firstcurve.degree,
			firstcurve.color);
		// The additional multiplicities of both curves are added together, then applied before the
		// drawing points are computed.
		temp_curve.additional_multiplicity=
			firstcurve.additional_multiplicity+
			seccurve.additional_multiplicity;
		temp_curve.setAdditionalMultiplicity();
		temp_curve.CalculateDrawPoints();
		//nieuwe kromme toevoegen
		curveslist.addElement(temp_curve);
		//oude krommen verwijderen, hoogste index eerst
		curveslist.removeElementAt(Math.max(f_index,s_index));
		curveslist.removeElementAt(Math.min(f_index,s_index));
	}
   
    //Interpreteert de signalen
    public void processMouseEvent(MouseEvent e) {

	//Indien een knop wordt ingedrukt
	if(e.getID()==MouseEvent.MOUSE_PRESSED){

		// A press is routed to the branch of the current action. An unknown action code throws.
		switch(action){
			//MOUSE DOWN
		case ADD:{

			// Any half-finished AVANT insert is dropped when ADD runs.
			preceding_point.move(-1,-1);
			first_curve=-1;			

			//als een kromme geselecteerd is
			if(cur_curve>=0){
				Curve temp_curve=(Curve)curveslist.elementAt(cur_curve);
				// Closed curves take no appended points; the user gets a warning instead.
				if(!temp_curve.closed){
					int x=e.getX();
					int y=e.getY();
					// This local search_point hides the field. If the click hits any control point
					// on any curve, the new point takes that point's exact coordinates, so the two
					// curves share an end.
					Point search_point=findPoint(x,y);
					//Magnetische velden
					if(search_point.x>=0){
						point=(ControlPoint)((Curve)curveslist.
							elementAt(search_point.x)).
							controlpoints.
							elementAt(search_point.y);
						x=point.x;
						y=point.y;
						search_point.move(-1,-1);
					}
					// The new point is always appended after the curve's last point.
					temp_curve.controlpoints.addElement(
						new ControlPoint(x,y));
					temp_curve.CalculateDrawPoints();
					repaint();
					Curvegeneration.cm.repaint();

				}
				else{
					WarningDialog d=new WarningDialog(
						CurveWindow.getFrame(this),
						language.remark,
						language.choose_insert_w);
					d.setBounds(150,150,350,150);
					d.show();
				}
			}
			else{
				WarningDialog d=new WarningDialog(
					CurveWindow.getFrame(this),
					language.remark,
					language.choose_curve_w);
				d.setBounds(150,150,300,150);
				d.show();
			}

			break;}
		case AVANT:{

			first_curve=-1;

			//als een kromme geselecteerd is
			if(cur_curve>=0){

				// AVANT works in two clicks. The first click arms preceding_point with the hit
				// point on the selected curve, and the second click inserts a new point at the
				// click position.
				if(preceding_point.y>=0){

					cur_curve=preceding_point.x;
					Curve tempcurve=
					(Curve)curveslist.elementAt(cur_curve);
					point=new ControlPoint(e.getX(),e.getY());
					
					// For a closed curve, index 0 and the last element form the closing pair, so
					// the insert goes before the last element. Example: [A,B,C,A'] with y=0
					// becomes [A,B,C,N,A'].
					if(tempcurve.closed && preceding_point.y==0){
						tempcurve.controlpoints.
						insertElementAt(point,
							tempcurve.
								controlpoints.
								size()-1);
					}
					else{
						// Otherwise the new point goes before the armed point: y=2 in [A,B,C]
						// gives [A,B,N,C].
						tempcurve.controlpoints.
						insertElementAt(point,
							preceding_point.y);
					}
					tempcurve.CalculateDrawPoints();
					repaint();
					preceding_point.move(-1,-1);

				}
				else{
					// A click that misses returns (-1,-1), which leaves nothing armed.
					preceding_point=findPoint_on_curve(
									e.getX(),e.getY(),
									cur_curve);
				}
			}
			else{
				WarningDialog d=new WarningDialog(
					CurveWindow.getFrame(this),
					language.remark,
					language.choose_curve_w);
				d.setBounds(150,150,300,150);
				d.show();
			}

			break;}
		case MOVE:{

			first_curve=-1;
			preceding_point.move(-1,-1);
	
			//als geen kromme geselecteerd is
			if(cur_curve==-1){
				//zoek ergens
				int max=curveslist.size();

				// With no curve selected, the hit point in every curve is collected, so points
				// stacked on several curves move together.
				for(int i=0;i<max;i++){
					search_point=findPoint_on_curve(
									e.getX(),e.getY(),
									i);
					if(search_point.y>=0){
						curve_moving_curveslist.addElement(
							new Point(search_point.x,
										  search_point.y));	
						// Hitting point 0 of a closed curve also collects its last point, so the
						// closing duplicate follows the first point.
						if(((Curve)curveslist.
							elementAt(search_point.x)).closed &&
							search_point.y==0){

							curve_moving_curveslist.
							addElement(new Point(
								search_point.x,
								((Curve)curveslist.
							elementAt(search_point.x)).controlpoints.
								size()-1));
						}
						search_point.move(-1,-1);
						original_pos=new ControlPoint(e.getX()
											,e.getY());
					}
				}
			}
			else{
				search_point=findPoint_on_curve(e.getX(),e.getY(),
								  cur_curve);
				int y=search_point.y;
				// With a curve selected, every point of that curve that Coincides with the hit
				// point is collected, the hit point included.
				if(y>=0){
					Curve tempcurve=(Curve)curveslist.elementAt(cur_curve);
					Vector controlp=tempcurve.controlpoints;
					ControlPoint point=(ControlPoint)controlp.elementAt(y);
					for(int y2=0;y2<controlp.size();y2++){
						if(point.Coincides((ControlPoint)controlp.elementAt(y2)))
							curve_moving_curveslist.addElement(
								new Point(search_point.x,y2));
					}
				}
				search_point.move(-1,-1);
				original_pos=new ControlPoint(e.getX()
					,e.getY());
			}

			break;}
		case DELETE:{

			first_curve=-1;
			preceding_point.move(-1,-1);
	
			//als geen kromme geselecteerd is
			if(cur_curve==-1){

				//zoek ergens
				int max=curveslist.size();
				for(int i=0;i<max;i++){
					search_point=findPoint_on_curve(
									e.getX(),e.getY(),
									i);

					if(search_point.y>=0){

						Curve temp_curve=(Curve)curveslist.
								elementAt(search_point.x);
					
						// Deleting point 0 of a closed curve opens the curve.
						if(temp_curve.closed){
							if(search_point.y==0)
								temp_curve.closed=false;
						}
	
						int mult=((ControlPoint)temp_curve.
									controlpoints.
									elementAt(search_point.y)).multiplicity;
						// A point with multiplicity above 1 first calls AddMultiplicity with
						// 1-mult, e.g. -2 for multiplicity 3, before it is removed.
						if(mult>1){
							temp_curve.AddMultiplicity(-mult+1);
						}
						//punt verwijderen
						temp_curve.controlpoints.removeElementAt(search_point.y);
						// cur_point is cleared when it named the deleted point, so paint never
						// marks a stale index.
						if(search_point.x==cur_point.x &&
						   search_point.y==cur_point.y) cur_point.move(-1,-1);
						temp_curve.CalculateDrawPoints();
						search_point.move(-1,-1);
					}
				}
			}
			else{
				search_point=findPoint_on_curve(e.getX(),e.getY(),
								  cur_curve);
				if(search_point.y>=0){

						Curve temp_curve=(Curve)curveslist.
								elementAt(cur_curve);
					
						if(temp_curve.closed){
							if(search_point.y==0)
								temp_curve.closed=false;
						}
	
						int mult=((ControlPoint)temp_curve.
									controlpoints.
									elementAt(search_point.y)).multiplicity;
						if(mult>1){
							temp_curve.AddMultiplicity(-mult+1);
						}
					//punt verwijderen
					temp_curve.controlpoints.removeElementAt(search_point.y);
					if(search_point.x==cur_point.x &&
						   search_point.y==cur_point.y) cur_point.move(-1,-1);
					temp_curve.CalculateDrawPoints();
					// After a delete on the selected curve, that curve is deselected.
					cur_curve=-1;
				}
			}
			original_pos=new ControlPoint(e.getX()
								,e.getY());
			repaint();
			search_point.move(-1,-1);

			break;}
		case NEW_CURVE:{

			//start een nieuwe kromme met als eerste punt de linkerklik
			int x=e.getX();
			int y=e.getY();
			first_curve=-1;			
			preceding_point.move(-1,-1);
			//magnetische velden
			search_point=findPoint(x,y);
			// The size before the add is the index the new curve will get, so it becomes the
			// selected curve.
			cur_curve=curveslist.size();
			// This is the same snapping as in ADD: the first point copies the coordinates of any
			// control point under the click.
			if(search_point.x>=0){
				point=(ControlPoint)((Curve)curveslist.
						elementAt(search_point.x)).
						controlpoints.
						elementAt(search_point.y);
				x=point.x;
				y=point.y;
				search_point.move(-1,-1);
			}

			// A fresh Vector keeps the new curve from sharing a point list with the previous
			// curve.
			pointslist=new Vector(16,4);

			pointslist.addElement(
				new ControlPoint(x,y));

			Curve temp_curve=new Curve(pointslist,
									   mode.NewPolynom(),
									   mode,
									   param_mode,
									   degree,
									   mode.color);
			temp_curve.CalculateDrawPoints();

			curveslist.addElement(temp_curve);

			repaint();
			search_point.move(-1,-1);
			// Switching to ADD makes the following clicks append to the new curve.
			setAction(ADD);

			break;}
		case MOVE_CURVE:{
			first_curve=-1;
			preceding_point.move(-1,-1);
	
			//als een kromme geselecteerd is
			if(cur_curve>=0){
				// Every point of the selected curve is queued, so a drag moves the whole curve.
				int max=((Curve)curveslist.elementAt
				(cur_curve)).controlpoints.size();
				for(int i=0;i<max;i++){
					curve_moving_curveslist.
					addElement(new Point(cur_curve,i));
				}
				original_pos=new ControlPoint(e.getX()
								,e.getY());
			}
			else{
				WarningDialog d=new WarningDialog(
					CurveWindow.getFrame(this),
					language.remark,
					language.choose_curve_w);
				d.setBounds(150,150,300,150);
				d.show();
			}
			break;}
		case MOVE_ALL:{
			first_curve=-1;
			preceding_point.move(-1,-1);
	

			int max=curveslist.size();

			// Every point of every curve is queued. original_pos is set inside the loop, so with
			// no curves it is left unchanged and the empty list makes drags do nothing.
			for(int i=0;i<max;i++){
				int max2=((Curve)curveslist.
					elementAt(i)).controlpoints.size();
				for(int j=0;j<max2;j++){
					curve_moving_curveslist.
						addElement(new Point(i,j));
				}
				original_pos=new ControlPoint(e.getX()
								,e.getY());
			}
			break;}
		case DELETE_CURVE:{
			first_curve=-1;
			preceding_point.move(-1,-1);
	
			// The click must hit a control point, and the curve owning that point is removed.
			search_point=findPoint(e.getX(),e.getY());
			if(search_point.x>=0){
				curveslist.removeElementAt(search_point.x);
				if(search_point.x==cur_point.x) cur_point.move(-1,-1);
				search_point.move(-1,-1);
				cur_curve=-1;
			}
			repaint();

			break;}
		case SELECT_CURVE:{
			first_curve=-1;
		
			preceding_point.move(-1,-1);
	
			search_point=findPoint(e.getX(),e.getY());

			if(search_point.x>=0){
				int temp=search_point.x;
				// Clicking the already selected curve deselects it. Otherwise the panel's mode
				// follows the newly selected curve's generation method.
				if(cur_curve==temp){cur_curve=-1;}
				else{
					cur_curve=temp;
					mode=((Curve)curveslist.elementAt(cur_curve)).generation_mode;
					mode.cb.setState(true);
				}
				search_point.move(-1,-1);
			}
			repaint();
			Curvegeneration.cm.repaint();
			Curvegeneration.pp.repaint();	
			Curvegeneration.ap.repaint();	

			break;}
		case CURVE_SPLIT:{
			//als gesplitst wordt,wordt er gekeken op welk punt.
			first_curve=-1;
			preceding_point.move(-1,-1);

			//als een kromme geselecteerd is
			if(cur_curve>=0){


					search_point=findPoint_on_curve(e.getX(),e.getY(),cur_curve);

					if(search_point.x>=0){

						Curve tempcurve=(Curve)curveslist.elementAt(cur_curve);
						pointslist=tempcurve.controlpoints;
	
						int max=pointslist.size();
	
						// For an open curve split at y, the first piece gets points 0..y-1 plus a
						// copy of point y moved 8 pixels down. The second piece starts at the
						// original point y. Example: [A,B,C,D] with y=2 gives [A,B,C'] and [C,D].
						if(!tempcurve.closed){
		
							Vector temppointslist=new Vector(16,4);
		
							for(int i=0;i<search_point.y;i++){
								ControlPoint temppoint=
								(ControlPoint)pointslist.elementAt(i);
								temppointslist.addElement(temppoint);
							}

                            ControlPoint temppoint=((ControlPoint)pointslist.
                            							elementAt(search_point.y)).Clone();
							temppoint.y+=8;
							temppointslist.addElement(temppoint);
	
							Curve temp_curve=new Curve(temppointslist,tempcurve.polynom.Clone(),
												   tempcurve.generation_mode,
												   tempcurve.parameterisation_mode,
												   tempcurve.degree,
												   tempcurve.color);
                            temp_curve.setAdditionalMultiplicity();
							temp_curve.CalculateDrawPoints();
	
							curveslist.addElement(temp_curve);
		
		
							temppointslist=new Vector(16,4);
		
							for(int i=search_point.y;i<max;i++){
								temppoint=
								(ControlPoint)pointslist.elementAt(i);
								temppointslist.addElement(temppoint);
							}
		
							temp_curve=new Curve(temppointslist,tempcurve.polynom.Clone(),
										   tempcurve.generation_mode,
										   tempcurve.parameterisation_mode,
										   tempcurve.degree,
										   tempcurve.color);
	
							curveslist.addElement(temp_curve);
	
							// Both pieces were appended at the end, so removing the original only
							// shifts them down one place. The selection is cleared afterwards.
							curveslist.removeElementAt(cur_curve);

			                temp_curve.setAdditionalMultiplicity();
							temp_curve.CalculateDrawPoints();
							cur_point.move(-1,-1);
							cur_curve=-1;
                        }
                        else{
                            // A closed curve is opened rather than cut. Its closing duplicate is
                            // dropped, the list is rotated so the hit point comes first, and a
                            // copy of that point is appended. Example: [A,B,C,D,A'] with y=2
                            // becomes [C,D,A,B,C''].
                            if(search_point.y!=0 && search_point.y!=max-1){
                                pointslist.removeElementAt(max-1);
                                for(int i=0;i<search_point.y;i++){
                                    ControlPoint temppoint=
                                    (ControlPoint)pointslist.firstElement();
                                    pointslist.removeElementAt(0);
		                        pointslist.addElement(temppoint);
                                }
	                        ControlPoint temppoint=
	                        ((ControlPoint)pointslist.firstElement()).Clone();
		                pointslist.addElement(temppoint);
                            }
                            ((ControlPoint)pointslist.lastElement()).y+=8;
                            tempcurve.closed=false;
                            tempcurve.setAdditionalMultiplicity();
                            tempcurve.CalculateDrawPoints();
                        }

						repaint();
                    }
			}
			else{
				WarningDialog d=new WarningDialog(
					CurveWindow.getFrame(this),
					language.remark,
					language.choose_curve_w);
				d.setBounds(150,150,300,150);
				d.show();
			}

			break;}
		case CURVE_JOIN:{
			//bij samenvoegen wordt er gekeken op welk punt.
			preceding_point.move(-1,-1);

			//als een kromme geselecteerd is
			if(cur_curve>=0){

					//punt selecteren
					int clicked_curve=findPoint(e.getX(),e.getY()).x;

					if(clicked_curve>=0){

						Curve firstcurve=(Curve)curveslist.elementAt(cur_curve);
						Vector frst=firstcurve.controlpoints;

            // Clicking the selected curve when its ends coincide closes it. The last point takes
            // the first point's coordinates and weight, and both ends get multiplicity 1.
            if (clicked_curve==cur_curve
            && ((ControlPoint)frst.firstElement()).Coincides(
                    ((ControlPoint)frst.lastElement())
                    )){
                //Geen herhaling van punten
                ((ControlPoint)frst.lastElement()).x=
                    ((ControlPoint)frst.firstElement()).x;
                ((ControlPoint)frst.lastElement()).y=
                    ((ControlPoint)frst.firstElement()).y;
                ((ControlPoint)frst.lastElement()).multiplicity=1;
                ((ControlPoint)frst.firstElement()).multiplicity=1;
                ((ControlPoint)frst.lastElement()).weight=
                    ((ControlPoint)frst.firstElement()).weight;

            	firstcurve.closed=true;
		            firstcurve.setAdditionalMultiplicity();
	            	firstcurve.CalculateDrawPoints();
            }
            else{
            
                //anders tweede kromme controleren
                if(clicked_curve!=cur_curve){

                    Curve secondcurve=(Curve)curveslist.elementAt(clicked_curve);
                    Vector second=secondcurve.controlpoints;		

                    //joining at point
                    if(((ControlPoint)frst.firstElement()).Coincides(
                        ((ControlPoint)second.firstElement()))
                    ){
                        joinAt(frst,0,cur_curve,
                               second,1,clicked_curve,
                               firstcurve,secondcurve);
                    }
                    else{
                        if(((ControlPoint)frst.firstElement()).Coincides(
                            ((ControlPoint)second.lastElement()))
                        ){
                            joinAt(frst,0,cur_curve,
                                   second,0,clicked_curve,
                                   firstcurve,secondcurve);
                        }
                        else{
                            if(((ControlPoint)frst.lastElement()).Coincides(
                                ((ControlPoint)second.firstElement()))
                            ){
                                joinAt(frst,1,cur_curve,
                                       second,1,clicked_curve,
                                       firstcurve,secondcurve);
                            }
                            else{
                                if(((ControlPoint)frst.lastElement()).Coincides(
                                    ((ControlPoint)second.lastElement()))
                                ){
                                    joinAt(frst,1,cur_curve,
                                           second,0,clicked_curve,
                                           firstcurve,secondcurve);
                                }
                                else{
                                    WarningDialog d=new WarningDialog(
                                        CurveWindow.getFrame(this),
                                        language.remark,
                                        language.common_point_w);
                                    d.setBounds(150,150,300,150);
                                    d.show();
                                }
                            }
                        }
                            }

						// The selection is cleared after any join attempt on another curve,
						// including one that ends in the no-common-point warning.
						cur_curve=-1;
						cur_point.move(-1,-1);

                    }
						else{
                    WarningDialog d=new WarningDialog(
                        CurveWindow.getFrame(this),
                        language.remark,
                        language.another_curve_w);
                    d.setBounds(150,150,350,150);
                    d.show();
                }
						}
						repaint();
            }
			}
						else{
				WarningDialog d=new WarningDialog(
					CurveWindow.getFrame(this),
					language.remark,
					language.choose_curve_w);
				d.setBounds(150,150,300,150);
				d.show();
			}
			break;}
		case COPY_CURVE:{
			first_curve=-1;
			preceding_point.move(-1,-1);

			//als een kromme geselecteerd is
			if(cur_curve!=-1){
				Curve temp_curve=(Curve)curveslist.elementAt(cur_curve);

				// The offset runs from the first control point to the click, so the copy's first
				// point lands at the click. Example: first point (100,50) and click (300,80) give
				// an offset of (200,30).
				Vector temp_list=(Vector)temp_curve.controlpoints.clone();
				int max=temp_list.size();
				Vector new_list=new Vector(max);

				original_pos=new ControlPoint(
					((ControlPoint)temp_list.elementAt(0)).x,
					((ControlPoint)temp_list.elementAt(0)).y);
				int[] distance=new int[2];
				distance[0]=e.getX()-original_pos.x;
				distance[1]=e.getY()-original_pos.y;

				for(int i=0;i<max;i++){
					ControlPoint temppnt=(ControlPoint)temp_list.elementAt(i);
					// Each copied point is a new ControlPoint with the same weight and
					// multiplicity, so editing the copy leaves the original alone.
					ControlPoint point=new ControlPoint(temppnt.x,temppnt.y,
						temppnt.weight,temppnt.multiplicity);
					point.x+=distance[0];
					point.y+=distance[1];
					new_list.addElement(point);
				}
				Curve temp_curve2=new Curve(new_list,
									      temp_curve.polynom.Clone(),
									      temp_curve.generation_mode,
									      temp_curve.parameterisation_mode,
									      temp_curve.degree,
									      temp_curve.color);
				// The closed flag and additional multiplicity are carried over, and the polynom is
				// cloned rather than shared.
				temp_curve2.closed=temp_curve.closed;		
				temp_curve2.additional_multiplicity=
									temp_curve.additional_multiplicity;		
			temp_curve2.CalculateDrawPoints();
			curveslist.addElement(temp_curve2);

			repaint();

			}
			else{
				WarningDialog d=new WarningDialog(
					CurveWindow.getFrame(this),
					language.remark,
					language.choose_curve_w);
				d.setBounds(150,150,300,150);
				d.show();
			}
			break;}

		case SELECT_POINT:{
			first_curve=-1;
			preceding_point.move(-1,-1);

						search_point=findPoint(e.getX(),e.getY());

						if(search_point.x>=0){

							// Clicking the selected point again deselects it; any other hit point
							// becomes the selection.
							if(cur_point.x==search_point.x &&
								   cur_point.y==search_point.y){

								cur_point.move(-1,-1);
								}
							else
								cur_point.move(search_point.x,search_point.y);
						search_point.move(-1,-1);
							}
						repaint();
						Curvegeneration.pp.repaint();
            break;}

            case ADD_FUNC:{
            	// Presses in ADD_FUNC are handed to addf along with the current method's index.
            	addf.MousePressed(mode.index,e.getX(),e.getY());
            	break;}

			default:
				throw new IllegalArgumentException();
		}
	}
	else if(e.getID()==MouseEvent.MOUSE_RELEASED){
		switch(action){
		case MOVE:
		case MOVE_CURVE:
		case MOVE_ALL:{
			// A release ends the drag. The list is emptied and draw_Curves is restored in case
			// dragging had hidden the curves.
			if(!curve_moving_curveslist.isEmpty()){
                    curve_moving_curveslist.removeAllElements();
                    if(action==MOVE) search_point.move(-1,-1);
                    draw_Curves=true;
                    repaint();
			}
			break;}

            case ADD_FUNC:
            	addf.MouseReleased(mode.index,e.getX(),e.getY());
            	break;
		}
        // The extra repaint while AVANT is armed keeps the black marker on screen.
        if(preceding_point.y>=0){
        	repaint();
        }

        Curvegeneration.pp.repaint();
	}
    }


	/**
	 * Each drag moves the queued points by the distance since the previous event, not since the
	 * press. original_pos is reset after every step, so a press at (10,10) and a drag to (15,12)
	 * shift the points by (5,2).
	 */
	public void processMouseMotionEvent(MouseEvent e) {

    //MOUSE DRAG
	if(e.getID()==MouseEvent.MOUSE_DRAGGED){

			if(!curve_moving_curveslist.isEmpty()){
				int[] distance=new int[2];
				distance[0]=e.getX()-original_pos.x;
				distance[1]=e.getY()-original_pos.y;
				int oldcurve=-1;

				for(int i=0;i<curve_moving_curveslist.size();i++){
					Point temp=(Point)curve_moving_curveslist.elementAt(i);
					Curve temp_curve=(Curve)curveslist.elementAt(temp.x);
					ControlPoint pnt=(ControlPoint)temp_curve
								.controlpoints.elementAt(temp.y);
					pnt.x+=distance[0];
					pnt.y+=distance[1];

					// MOVE recomputes the drawing points after every moved point. MOVE_CURVE and
					// MOVE_ALL shift the existing drawing points once per run of entries from the
					// same curve, which works because their press handlers queue each curve's
					// points together.
					if(oldcurve!=temp.x || action==MOVE){
						if(action==MOVE) temp_curve.CalculateDrawPoints();
						else if(action==MOVE_ALL || action==MOVE_CURVE) temp_curve.MoveDrawPoints(distance);
						oldcurve=temp.x;
					}
                    
                    draw_Curves=draw_movingCurves;
                    repaint();
				}
                original_pos=new ControlPoint(e.getX()
                        ,e.getY());
                    repaint();
			}

            if(action==ADD_FUNC){
                // Drags in ADD_FUNC are forwarded to addf whether or not any points are queued.
                addf.MouseDragged(mode.index,e.getX(),e.getY());
            }

	}
    }

    public void paint(Graphics g) {
	    // Any exception stops the rest of this paint pass and is ignored.
	    try{

        // The canvas is resized to size by size on every paint.
        setSize(size,size);

        g.setColor(getForeground());

        g.setPaintMode();
        g.setColor(Color.blue);
        //tekent de kontrolepunten met veelvoudigheid
        g.setPaintMode();

        if(draw_ControlPoints)
            {
            //de kromme die geselecteerd is wordt rood getekend
            int nc=curveslist.size();
            for(int c=0; c<nc; c++){

                // Only the selected curve's points are drawn red; the colour goes back to blue
                // after each curve.
                if(c==cur_curve) g.setColor(Color.red);

                Curve tempcurve=(Curve)curveslist.
                            elementAt(c);
                Vector tempvect=tempcurve.controlpoints;
                int np=tempvect.size();
                boolean weightable=tempcurve.generation_mode.
                                    point_weights_functional;
                //teken de punten

                for (int i=0; i<np; i++){
                    ControlPoint p=(ControlPoint)tempvect.elementAt(i);

                    // The selected point is outlined green and labelled, and then the previous
                    // colour is restored.
                    if(cur_point.x==c && cur_point.y==i){

                        Color temp_color=g.getColor();
                        g.setColor(Color.green);
                        //niet voor het sluitpunt van een gesloten kromme
                        if(!(tempcurve.closed&&i==np-1)){
               g.drawRect(p.x-ControlPoint.PT_SIZE,
                           p.y-ControlPoint.PT_SIZE,
                           2*ControlPoint.PT_SIZE,
                           2*ControlPoint.PT_SIZE);

              //controlepunten krijgen c.c als naam
              if(i==0)
               g.drawString
                (String.valueOf(c)+"."+String.valueOf(i),
                p.x+ControlPoint.PT_SIZE,
                p.y-ControlPoint.PT_SIZE);
              else    
              g.drawString(String.valueOf(i),p.x+ControlPoint.PT_SIZE,
                            p.y-ControlPoint.PT_SIZE);
                        }
                        g.setColor(temp_color);
                    }
                    else{
                        // Points with multiplicity above 1 are drawn as filled squares. On methods
                        // with functional weights, a weight other than 1.0 gives a filled circle;
                        // otherwise the point gets an outlined square.
                        if(p.multiplicity>1)
                            g.fillRect(p.x-ControlPoint.PT_SIZE,
                            p.y-ControlPoint.PT_SIZE,
                            2*ControlPoint.PT_SIZE,
                            2*ControlPoint.PT_SIZE);
                        if(weightable && p.weight!=1.0){
                            g.fillOval(p.x-ControlPoint.PT_SIZE,
                            p.y-ControlPoint.PT_SIZE,
                            2*ControlPoint.PT_SIZE,
                            2*ControlPoint.PT_SIZE);
                        }
                        else{
                            if(!(tempcurve.closed&&i==np-1)){
                            g.drawRect(p.x-ControlPoint.PT_SIZE,
                            p.y-ControlPoint.PT_SIZE,
                            2*ControlPoint.PT_SIZE,
                            2*ControlPoint.PT_SIZE);
                            }
                        }

                        // Labels read "curve.point" for point 0 and just the point index after
                        // that. The closing point of a closed curve gets neither a box nor a
                        // label.
                        if(!(tempcurve.closed&&i==np-1)){
                        //controlepunten krijgen c.c als naam
                        if(i==0)
                            g.drawString(String.valueOf(c)+"."+String.valueOf(i),
                            p.x+ControlPoint.PT_SIZE,
                            p.y-ControlPoint.PT_SIZE);
                        else    
                    g.drawString(String.valueOf(i),p.x+ControlPoint.PT_SIZE,
                            p.y-ControlPoint.PT_SIZE);
                        }
                    }
                 }
                 g.setColor(Color.blue);
             }
                
             //tekent het preceding point als dit bestaat
             if(preceding_point.y>=0){
                 ControlPoint p=(ControlPoint)((Curve)curveslist.
                              elementAt(preceding_point.x)).controlpoints.
                              elementAt(preceding_point.y);
                 g.setColor(Color.black);
                 g.fillRect(p.x-ControlPoint.PT_SIZE,
                          p.y-ControlPoint.PT_SIZE,
                          2*ControlPoint.PT_SIZE,
                          2*ControlPoint.PT_SIZE);

                 g.setColor(Color.blue);

             }
         }


        if(draw_Polygone)
         {
        //tekent de controle polygoon
            int nc=curveslist.size();        
            for(int c=0; c<nc; c++){
                if(c==cur_curve) g.setColor(Color.red);
                Vector tempvect=((Curve)curveslist.
                            elementAt(c)).controlpoints;
                int np=tempvect.size()   ;
                  if (np>=0) {
                   // Consecutive points are joined by lines, so a closed curve's polygon closes
                   // through its duplicate last point.
                   for(int i=0; i<np-1; i++){         
                     ControlPoint p=(ControlPoint)tempvect.elementAt(i);
                     ControlPoint p2=(ControlPoint)tempvect.elementAt(i+1);
                     g.drawLine(p.x,p.y,p2.x,p2.y);
                 }
                }
                g.setColor(Color.blue);
            }
        }


        if(draw_Curves)
        {
            //tekent de krommen
            int max=curveslist.size();
            for(int i=0;i<max;i++){
                Curve tempcurve=((Curve)curveslist.
                    elementAt(i));
                // Row 0 holds x values and row 1 holds y values, and the curve is drawn as a
                // polyline through them.
                int[][] drawpoint=tempcurve.drawingpoints;

                g.setColor(tempcurve.color);
                g.setPaintMode();
                int mx=drawpoint[0].length-1;
                
                for(int j=0;j<mx;j++){
                    g.drawLine(drawpoint[0][j],drawpoint[1][j],drawpoint[0][j+1],drawpoint[1][j+1]);
                }


			int[][] cspoint=tempcurve.curvesegmentpoints;

            // Segment markers are drawn only when turned on and the first stored x is positive.
            if(draw_CurveSegments && cspoint[0][0]>0){
              int ns=cspoint[0].length;               

                
                int[] xcoor=new int[3],ycoor=new int[3];
                
                for(int j=0;j<ns;j++){
                  xcoor[1]=cspoint[0][j];
                  ycoor[1]=cspoint[1][j];
                  
                  // Each marker is a filled red triangle with its tip on the segment point and a
                  // 10-pixel-wide top edge 5 pixels above it.
                  xcoor[0]=xcoor[1]-5;
                  ycoor[0]=ycoor[1]-5;
                  
                  xcoor[2]=xcoor[1]+5;
                  ycoor[2]=ycoor[1]-5;
                  
                  g.setPaintMode();
                  g.setColor(Color.red);
                  g.fillPolygon(xcoor,ycoor,3);
                  g.setColor(Color.black);
                    
                }
                    
            }

            }
        }

	    }
        catch(Exception e){}
        

	}






}
